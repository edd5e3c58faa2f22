/*
 * Holds an answer as the resource id of its checked radio button.
 */
package expert.smartprivacy.marketingapp;

public class Options{

    int reID = R.id.radio_no;

   Options(int opt)
   {
       this.reID = opt;
   }
}

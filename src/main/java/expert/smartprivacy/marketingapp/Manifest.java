/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package expert.smartprivacy.marketingapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "expert.smartprivacy.marketingapp.permission.C2D_MESSAGE";
    }
}

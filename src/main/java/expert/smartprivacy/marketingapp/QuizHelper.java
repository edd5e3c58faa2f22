/*
 * Builds a fixed GDPR readiness questionnaire as twelve ordered sections, each a list of Quiz
 * items holding question text and a weight, and caches it. On its first call, getQuestions fills
 * the shared array_Questions field by running the twelve init methods in order, each appending one
 * section, and later calls return that same list. getSpecificQuestion reads from the cached field,
 * so getQuestions must have run first. One section nests two weighted sub-items under a parent
 * item, through subquiz.
 */
package expert.smartprivacy.marketingapp;

import java.util.ArrayList;

public class QuizHelper {

	/**
	 * Holds the twelve sections once they are built. It stays null until getQuestions runs, and
	 * that null is what makes the build happen. It is package-private, so code in the same package
	 * can read or replace it directly.
	 */
	ArrayList<ArrayList<Quiz>> array_Questions = null;
	
	/**
	 * Does no work: the questionnaire is built lazily by getQuestions, so creating a helper costs
	 * nothing until questions are asked for.
	 */
	public QuizHelper() {
		
	}
	
	/**
	 * Builds on first use and then caches. The null check lets the init sequence run at most once
	 * while the field stays non-null. Every later call returns the same list object, so any change
	 * a caller makes to it is seen by all later callers.
	 */
	public ArrayList<ArrayList<Quiz>> getQuestions(){
		if(array_Questions != null)
			return array_Questions;
		
		// Must be assigned before the init calls, because each of them appends to this field and
		// would throw NullPointerException on null.
		array_Questions = new ArrayList<ArrayList<Quiz>>();
		
		// The call order fixes each section's index: initQuestion01 lands at index 0 and
		// initQuestion12 at index 11. Reordering these calls renumbers the sections that
		// getSpecificQuestion returns.
		initQuestion01();
		initQuestion02();
		initQuestion03();
		initQuestion04();
		initQuestion05();
		initQuestion06();
		initQuestion07();
		initQuestion08();
		initQuestion09();
		initQuestion10();
		initQuestion11();
		initQuestion12();
		
		return array_Questions;
	}
	
	/**
	 * The index is zero-based over the twelve sections, so valid values are 0 through 11. An index
	 * of 11 returns the section from initQuestion12, and 12 throws IndexOutOfBoundsException. This
	 * method does not build the list: called before getQuestions, it finds the field null and
	 * throws NullPointerException.
	 */
	public ArrayList<Quiz> getSpecificQuestion(int index){
		return array_Questions.get(index);
	}
	
	/**
	 * Each initQuestionNN method follows the same pattern: create Quiz objects, set question and
	 * weight, add them to a fresh list in display order, then append that list as one section.
	 * Within each section the weights add up to 100; here 10 + 20 + 30 + 20 + 20 = 100.
	 */
	private void initQuestion01(){
		
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you briefed Senior Management and Key Decision Makers about the changes the new law will require?";
		question1.weight = 10;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you identified the main parts of your business which may be impacted by the changes required by the GDPR?";
		question2.weight = 20;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you looked at where you might have gaps between how you handle personal data now and what the new law will require? ";
		question3.weight = 30;
		
		Quiz question4 = new Quiz();
		question4.question = "Have you identified what risks the GDPR poses to your business?";
		question4.weight = 20;
		
		Quiz question5 = new Quiz();
		question5.question = "Have you communicated to all the relevant people in your business what the changes in the law will mean for them and they way they handle personal data?";
		question5.weight = 20;
		
		// The add order is the order within the section, so question1 becomes item 0 and question5
		// item 4.
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		arr_Question.add(question5);
		
		array_Questions.add(arr_Question);
		
	}
	
	/**
	 * Weights 30 + 30 + 20 + 20 = 100, with the two documentation-of-holdings questions weighted
	 * highest.
	 */
	private void initQuestion02(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you documented what personal data you hold and where it comes from?";
		question1.weight = 30;
		
		Quiz question2 = new Quiz();
		question2.question = "Do you understand who you share Personal Data with and have you made a written record of this? (including what suppliers you use and where in the world the data is located or accessed from)?";
		question2.weight = 30;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you documented your reasons for processing personal data and what you use it for?";
		question3.weight = 20;
		
		Quiz question4 = new Quiz();
		question4.question = "Do you know where you collect any sensitive data? (E.g. Ethnicity, Sexual Orientation, Political Opinions, whether they are a member of a Trade Union, any Physical/Mental Health Data, Biometric Data, Genetic Data, Criminal Convictions.)   Have you documented this?";
		question4.weight = 20;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		
		array_Questions.add(arr_Question);
		
	}
	
	/**
	 * Four items at 25 each, for a total of 100.
	 */
	private void initQuestion03(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Can you identify all the points where you collect personal information from individuals to use for your organizations business purposes? ";
		question1.weight = 25;
		
		Quiz question2 = new Quiz();
		question2.question = "Do you have an online privacy policy and have Have you reviewed this in light of the GDPR changes?";   
		question2.weight = 25;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you reviewed the points where you collect personal information to ensure you provide privacy notices to individuals at the time the data is first collected?"; 
		question3.weight = 25;
		
		Quiz question4 = new Quiz();
		question4.question = "Have you amended all the privacy notices you give to individuals to include all the new requirements for the GDPR (such as justification for processing and how long the data will be retained)?";  
		question4.weight = 25;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		
		array_Questions.add(arr_Question);
		
	}
	
	/**
	 * Weights 25 + 25 + 20 + 30 = 100; the last question carries the most weight.
	 */
	private void initQuestion04(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you reviewed the changes in the law in relation to  individuals rights and do you know which ones will impact your business?";
		question1.weight = 25;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you documented the changes to your procedures to make sure you can comply with these new rights? ";   
		question2.weight = 25;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you considered the technical implications of the new rights  for individuals under the GDPR or how IT changes could help you comply?"; 
		question3.weight = 20;
		
		Quiz question4 = new Quiz();
		question4.question = "Can everyone in your organization recognize when an individual is exercising their new rights?";
		question4.weight = 30;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		
		array_Questions.add(arr_Question);
		
	}
	
	/**
	 * Only two items, split unevenly as 75 + 25 = 100.
	 */
	private void initQuestion05(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you reviewed your Data Subject Access process to understand the changes that come into pay with the GDPR and documented the changes?";
		question1.weight = 75;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you considered the technical implications of giving individuals direct access to their own data as required by the new right to portability?";   
		question2.weight = 25;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		
		array_Questions.add(arr_Question);
	}
	
	/**
	 * Four equal items at 25 each, total 100.
	 */
	private void initQuestion06(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you identified all the reasons you need personal information for?";
		question1.weight = 25;
		
		Quiz question2 = new Quiz();
		question2.question = "For each purpose, have you identified what your legal justification is for processing the data?";   
		question2.weight = 25;
		
		Quiz question3 = new Quiz();
		question3.question = "Where you have identified the justification as having a  legitimate business interest in processing personal data, have you documented what your interest is?";
		question3.weight = 25;
		
		Quiz question4 = new Quiz();
		question4.question = "Have you documented  your legal justifications for processing personal data all these in your 'register of processing' (also called a data inventory)?";
		question4.weight = 25;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		
		array_Questions.add(arr_Question);
		
	}
	
	/**
	 * Five items, 20 + 10 + 20 + 10 + 40 = 100, with the final question on demonstrating consent
	 * weighted highest.
	 */
	private void initQuestion07(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you identified where you need to ask for consent from people to process their personal information?";
		question1.weight = 20;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you assessed whether the method you use to collect  consent meets the GDPR criteria of being 'fully informed, freely given, specific and unambiguous' ?";   
		question2.weight = 10;
		
		Quiz question3 = new Quiz();
		question3.question = "Where you are relying on consent to use someone\u2019s personal data have they acknowledged their agreement through a positive action (for example, ticking a box)?";
		question3.weight = 20;
		
		Quiz question4 = new Quiz();
		question4.question = "Have you assessed whether you need to re-collect consent because it does not meet the GDPR criteria?";
		question4.weight = 10;
		
		Quiz question5 = new Quiz();
		question5.question = "Can you demonstrate that consent has been given and recorded where consent has been withdrawn?";
		question5.weight = 40;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		arr_Question.add(question5);
		
		array_Questions.add(arr_Question);
		
	}

	/**
	 * This is the only section with nesting. This code sets no weight on question1; instead it
	 * holds two sub-items in subquiz. Counting those sub-item weights in place of the parent gives
	 * 30 + 30 + 20 + 20 = 100, in line with the other sections.
	 */
	private void initQuestion08(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you identified whether you collect data on children?:";
		
		Quiz sub_questions1 = new Quiz();
		sub_questions1.question = "Under the age of 13?";  
		sub_questions1.weight = 30;
		
		Quiz sub_questions2 = new Quiz();
		sub_questions2.question = "13 and older?";   
		sub_questions2.weight = 30;
		
		ArrayList<Quiz> sub_questions_Arr = new ArrayList<Quiz>();
		sub_questions_Arr.add(sub_questions1);
		sub_questions_Arr.add(sub_questions2);
		
		// The sub-items are attached to the parent and not added to arr_Question, so this
		// section's list has three entries, not five.
		question1.subquiz = sub_questions_Arr;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you assessed whether you aim services directly at children?";
		question2.weight = 20;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you assessed whether you need parental consent for this processing and put in place a method to collect this?";
		question3.weight = 20;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);

		array_Questions.add(arr_Question);
		
	}
	
	/**
	 * Weights 40 + 20 + 20 + 20 = 100, with the 72-hour reporting question weighted highest.
	 */
	private void initQuestion09(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Do you have procedures in place to detect and report breaches to Regulators and individuals within 72 hours?";  
		question1.weight = 40;
		
		Quiz question2 = new Quiz();
		question2.question = "Do you have documented procedures to investigate breaches and follow through corrective actions";
		question2.weight = 20;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you updated procedures to assess the risk of a breach for the individual";
		question3.weight = 20;
		
		Quiz question4 = new Quiz();
		question4.question = "Have you established a process for reporting breaches to the regulator or individual, where required";
		question4.weight = 20;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
	
		array_Questions.add(arr_Question);

	}
	
	/**
	 * Weights 10 + 10 + 80 = 100, so the third question dominates this section.
	 */
	private void initQuestion10(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Do you have an existing \u201cPrivacy Impact Assessments\u201d process embedded in your business and IT change procedures?";
		question1.weight = 10;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you reviewed your Privacy Impact Assessments to include new GDPR requirements?";
		question2.weight = 10;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you identified what 'Privacy by Design' means for your organization and how it impacts? ";
		question3.weight = 80;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		
		array_Questions.add(arr_Question);
	}

	/**
	 * Weights 40 + 30 + 10 + 20 = 100.
	 */
	private void initQuestion11(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you undertaken an assessment to understand whether you need to appoint a Data Protection Officer?";
		question1.weight = 40;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you documented your assessment?";
		question2.weight = 30;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you identified where in your organization, this role should sit?";
		question3.weight = 10;
		
		Quiz question4 = new Quiz();
		question4.question = "Have you identified and documented the role description of tasks the DPO will be responsible for, based on your processing of personal data?";
		question4.weight = 20;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
		arr_Question.add(question4);
		
		array_Questions.add(arr_Question);
	}
	

	/**
	 * The last section, stored at index 11; weights 50 + 25 + 25 = 100.
	 */
	private void initQuestion12(){
		ArrayList<Quiz> arr_Question = new ArrayList<Quiz>();
		
		Quiz question1 = new Quiz();
		question1.question = "Have you made an assessment to understand whether you operate or process data internationally?";
		question1.weight = 50;
		
		Quiz question2 = new Quiz();
		question2.question = "Have you determined which Data Protection Supervisory Authority you will fall under, based on where in your organization decisions about the processing of personal data are made?";
		question2.weight = 25;
		
		Quiz question3 = new Quiz();
		question3.question = "Have you documented your findings?";
		question3.weight = 25;
		
		arr_Question.add(question1);
		arr_Question.add(question2);
		arr_Question.add(question3);
 
		// After this append the outer list holds twelve sections, and getQuestions returns it.
		array_Questions.add(arr_Question);
	}
	

}

/*
 * Plain data holder for one survey result row, keeping the count, percentage and question id all
 * as strings behind getters and setters; Survey keeps an array of these.
 */
package pl.prinodex.polsatsport.data.survey;

public class Results {
    private String count;

    private String percentage;

    private String questionId;

    public String getCount ()
    {
        return count;
    }

    public String getPercentage ()
    {
        return percentage;
    }

    public String getQuestionId ()
    {
        return questionId;
    }

    public void setCount (String count)
    {
        this.count = count;
    }

    public void setPercentage (String percentage)
    {
        this.percentage = percentage;
    }

    public void setQuestionId (String questionId)
    {
        this.questionId = questionId;
    }

    @Override
    public String toString()
    {
        // The label reads ClassPojo rather than the class name, and null fields print as "null".
        return "ClassPojo [count = "+count+", questionId = "+questionId+", percentage = "+percentage+"]";
    }
}

/*
 * Holds a survey's question, answers and result rows, plus the flags that decide whether the
 * question is offered for voting and which layout type applies. Each answer carries a selected
 * flag, which deselectAll clears across the whole array. hasImage looks only at the first answer's
 * image, and getType combines the answer count with that result. isShowQuestion combines the local
 * votable flag, the voted state and the status and showResults codes.
 */
package pl.prinodex.polsatsport.data.survey;

import android.text.TextUtils;

import pl.prinodex.polsatsport.data.BaseData;

public class Survey extends BaseData {

    private String id;

    private String totalResultsCount;

    private String moduleId;

    private Results[] results;

    private int showResultsBeforeAnswer;

    private int status;

    private String name;

    private Answers[] answers;

    private int showResults;

    private String question;

    private boolean hasVoted;

    /**
     * This flag is public and defaults to true; when it is false, isShowQuestion returns false
     * whatever the status codes are.
     */
    public boolean votable = true;

    /**
     * Answers must be non-null, otherwise the loop throws NullPointerException.
     */
    public void deselectAll() {
        Answers[] answers = getAnswers();
        for (Answers answer : answers) {
            answer.selected = false;
        }
    }

    public Answers[] getAnswers() {
        return answers;
    }

    public String getId()
    {
        return id;
    }

    public String getModuleId()
    {
        return moduleId;
    }

    public String getName()
    {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public Results[] getResults ()
    {
        return results;
    }

    public int getShowResults ()
    {
        return showResults;
    }

    public int getShowResultsBeforeAnswer() {
        return showResultsBeforeAnswer;
    }


    public int getStatus() {
        return status;
    }


    public String getTotalResultsCount()
    {
        return totalResultsCount;
    }

    /**
     * Only the first answer is checked: answers with an image only on the second entry still give
     * false. Null or empty answers also give false.
     */
    public boolean hasImage() {
        if(answers != null && answers.length > 0) {
            return !TextUtils.isEmpty(getAnswers()[0].getImg());
        }
        return false;
    }

    public boolean isHasVoted() {
        return hasVoted;
    }

    /**
     * True only when votable and not yet voted, and the (status, showResults) pair is (1,0), (0,0)
     * or (0,1); status 1 with showResults 1, for example, hides the question.
     */
    public boolean isShowQuestion() {
        return votable && isHasVoted() == false &&
                ((getStatus() == 1 && getShowResults() == 0) ||
                        (getStatus() == 0 && getShowResults() == 0) ||
                        (getStatus() == 0 && getShowResults() == 1));
    }

    public void setAnswers (Answers[] answers) {
        this.answers = answers;
    }

    public void setHasVoted(boolean value) {
        this.hasVoted = value;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setModuleId(String moduleId)
    {
        this.moduleId = moduleId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setResults (Results[] results)
    {
        this.results = results;
    }

    public void setShowResults (int showResults)
    {
        this.showResults = showResults;
    }

    public void setShowResultsBeforeAnswer(int showResultsBeforeAnswer) {
        this.showResultsBeforeAnswer = showResultsBeforeAnswer;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public void setTotalResultsCount(String totalResultsCount)
    {
        this.totalResultsCount = totalResultsCount;
    }

    @Override
    public String toString()
    {
        // The arrays print as identity strings, not their elements, and hasVoted and votable are
        // left out.
        return "ClassPojo [id = "+id+", totalResultsCount = "+totalResultsCount+", moduleId = "+moduleId+", results = "+ results +", showResultsBeforeAnswer = "+showResultsBeforeAnswer+", status = "+status+", name = "+name+", answers = "+ answers +", showResults = "+showResults+", question = "+question+"]";
    }

    public enum SurveyType {
        TwoWithImage,
        MultiWithImage,
        MultiWithoutImage
    }

    /**
     * Two answers with an image on the first give TwoWithImage, any other count with an image
     * gives MultiWithImage, and no image gives MultiWithoutImage. Null answers throw here, because
     * length is read before hasImage's null check.
     */
    public SurveyType getType() {
        if(getAnswers().length == 2 && hasImage()) {
            return SurveyType.TwoWithImage;
        } else if(hasImage()) {
            return SurveyType.MultiWithImage;
        }
        return SurveyType.MultiWithoutImage;
    }
}

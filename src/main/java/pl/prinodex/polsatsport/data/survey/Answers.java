package pl.prinodex.polsatsport.data.survey;

/**
 * One answer of a survey: the id sent when voting for it, its text and an optional image URL.
 * selected is the user's pick before the vote is sent.
 */
public class Answers {
    private String questionId;

    private String text;

    private String img;

    public boolean selected;

    public String getImg() {
        return img;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }
}

/*
 * Represents one newsfeed slot, whose kind is shown by which field is non-null: small news,
 * commentary, thematic box, sliders, survey or breaking news. The is* checks test those fields,
 * and getSpaceSize turns the kind plus the public isBig flag into a size value.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import java.util.Arrays;

import pl.prinodex.polsatsport.data.survey.Survey;

public class News {
    private SmallNews news;
    private Commentary commentary;
    private ThematicBox thematic_box;
    private Slider[] sliders;
    private Survey survey;
    private BreakingNews[] breaking_news;
    public boolean isBig;

    public News() {
    }

    public BreakingNews[] getBreaking_news() {
        return breaking_news;
    }

    public Commentary getCommentary() {
        return commentary;
    }

    public Slider[] getSliders() {
        return sliders;
    }

    /**
     * Reads the field named news; the name small_news exists only on this getter and its setter.
     */
    public SmallNews getSmall_news() {
        return news;
    }

    /**
     * Slider and thematic box are checked first and scale the argument by three. Otherwise
     * commentary, survey or a big news item returns a fixed 3, and anything else returns 1;
     * because && binds tighter than ||, isBig only affects news. Example: with spaceSize 2 this
     * gives 6 for a slider, 3 for a survey and 1 for a plain small news or breaking news.
     */
    public int getSpaceSize(int spaceSize) {
        if (isSlider() || isThematicBox())
            return spaceSize * 3;
        else if (isCommentary() || isSurvey() || isNews() && isBig)
            return 3;
        return 1;
    }

    public Survey getSurvey() {
        return survey;
    }

    public ThematicBox getThematic_box() {
        return thematic_box;
    }

    public boolean isBreakingNews() {
        return breaking_news != null;
    }

    public boolean isCommentary() {
        return commentary != null;
    }

    public boolean isNews() {
        return news != null;
    }

    public boolean isSlider() {
        return sliders != null;
    }

    public boolean isSurvey() {
        return survey != null;
    }

    public boolean isThematicBox() {
        return thematic_box != null;
    }

    public void setBreaking_news(BreakingNews[] breaking_news) {
        this.breaking_news = breaking_news;
    }

    public void setCommentary(Commentary commentary) {
        this.commentary = commentary;
    }

    public void setSliders(Slider[] sliders) {
        this.sliders = sliders;
    }

    public void setSmall_news(SmallNews small_news) {
        this.news = small_news;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setThematic_box(ThematicBox thematic_box) {
        this.thematic_box = thematic_box;
    }

    @Override
    public String toString() {
        return "News{" +
                "news=" + news +
                ", commentary=" + commentary +
                ", thematic_box=" + thematic_box +
                ", sliders=" + Arrays.toString(sliders) +
                ", survey=" + survey +
                ", breaking_news=" + Arrays.toString(breaking_news) +
                ", isBig=" + isBig +
                '}';
    }
}

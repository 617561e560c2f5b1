/*
 * Extends AdditionalInfoMVPView with one call that passes a weather icon URL with its width and
 * height.
 */
package pl.prinodex.polsatsport.mvpview;

public interface HomeMVPView extends AdditionalInfoMVPView {
    void showWeatherIcon(String url, int width, int height);
}

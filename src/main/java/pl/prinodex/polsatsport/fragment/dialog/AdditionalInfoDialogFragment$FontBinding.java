/*
 * Applies FontManager's scaled font to ten views of an AdditionalInfoDialogFragment as soon as a
 * binding is constructed. Those fields must already be bound, because the constructor reads them
 * at once.
 */
package pl.prinodex.polsatsport.fragment.dialog;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class AdditionalInfoDialogFragment$FontBinding { 
  public AdditionalInfoDialogFragment$FontBinding(AdditionalInfoDialogFragment t){
    bindFonts(t); 
  }

  private void bindFonts(AdditionalInfoDialogFragment t) { 
    FontManager.applyScaleFont(t.tvToday); 
    FontManager.applyScaleFont(t.tvNameDay); 
    FontManager.applyScaleFont(t.tvTemp); 
    FontManager.applyScaleFont(t.tvWeather); 
    FontManager.applyScaleFont(t.tvAirLevel); 
    FontManager.applyScaleFont(t.tvAirLevel1); 
    FontManager.applyScaleFont(t.tvSource); 
    FontManager.applyScaleFont(t.etLocation); 
    FontManager.applyScaleFont(t.tvNoPopulation); 
    FontManager.applyScaleFont(t.skvLoading); 
  }
}

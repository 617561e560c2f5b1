/*
 * Holds an event's raw data object and two result strings. updateResult fills the strings from
 * that data, so call it before reading getResult1 or getResult2 when the results should come from
 * the data.
 */
package pl.prinodex.polsatsport.data.softnet.events;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Event {
  private String result1;
  private String result2;

  private JsonObject data;

  public String getResult1() {
    return result1;
  }

  public String getResult2() {
    return result2;
  }

  public void setResult1(String result1) {
    this.result1 = result1;
  }

  public void setResult2(String result2) {
    this.result2 = result2;
  }

  /**
   * Walks competition, season, stage, group, event and participants, and stops without error at
   * any missing level. Results are only copied when there are exactly two participants.
   */
  public void updateResult() {
    if (this.data != null) {
      JsonObject competition = this.data.getAsJsonObject("competition");
      if (competition != null) {
        JsonObject season = competition.getAsJsonObject("season");
        if (season != null) {
          JsonObject stage = season.getAsJsonObject("stage");
          if (stage != null) {
            JsonObject group = stage.getAsJsonObject("group");
            if (group != null) {
              JsonObject event = group.getAsJsonObject("event");
              if (event != null) {
                JsonArray participants = event.getAsJsonArray("participants");
                if (participants != null && participants.size() == 2) {
                  // For each participant, the first results entry whose name is "result", ignoring
                  // case, supplies the value; with no match the previous result stays. Example:
                  // entries named "goals" with value "1" and "Result" with value "2" set result1
                  // to "2".
                  JsonArray results = ((JsonObject) participants.get(0)).getAsJsonArray("results");
                  for (JsonElement element : results) {
                    JsonObject result = (JsonObject) element;
                    if (result.get("name").getAsString().equalsIgnoreCase("result")) {
                      this.result1 = result.get("value").getAsString();
                      break;
                    }
                  }

                  // The second participant fills result2 in the same way.
                  results = ((JsonObject) participants.get(1)).getAsJsonArray("results");
                  for (JsonElement element : results) {
                    JsonObject result = (JsonObject) element;
                    if (result.get("name").getAsString().equalsIgnoreCase("result")) {
                      this.result2 = result.get("value").getAsString();
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}

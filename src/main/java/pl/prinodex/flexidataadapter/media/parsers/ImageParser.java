/*
 * Reads a JSON array of image objects into Image instances, each with a source string and a nested
 * size object of height and width. parseImages walks the array and hands each size object to
 * mParseSize.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.Image;

public class ImageParser {

    /**
     * Expects the parser on the array's START_ARRAY. Each outer nextToken must land on an
     * element's START_OBJECT, so an empty array gives an empty list, and the parser is left on
     * END_ARRAY.
     */
    public static List<Image> parseImages(JsonParser parser) throws IOException {
        List<Image> imageList = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            Image image = new Image();
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String key = parser.getCurrentName();

                parser.nextToken();
                switch (key) {
                    case "size":
                        image.setSize(mParseSize(parser));
                        break;
                    case "src":
                        image.setSrc(parser.getValueAsString());
                        break;
                    default:
                        parser.skipChildren();
                }
            }
            // Every object is added, even one with neither size nor src.
            imageList.add(image);
        }
        return imageList;
    }

    /**
     * Called with the parser on the size object's START_OBJECT; a missing height or width keeps
     * the Size default.
     */
    private static Image.Size mParseSize(JsonParser parser) throws IOException {

        Image.Size size = new Image.Size();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = parser.getCurrentName();

            parser.nextToken();
            switch (key) {
                case "height":
                    size.setHeight(parser.getValueAsInt());
                    break;
                case "width":
                    size.setWidth(parser.getValueAsInt());
                    break;
                default:
                    parser.skipChildren();
            }
        }
        return size;
    }

}

/*
 * Reads a Lottie gradient fill object from a JSON reader into a GradientFillModel, matching each
 * key against NAMES by index and keeping its value in a local. The reader must already be inside
 * the object, and the loop stops when no names remain, leaving the closing to the caller. Absent
 * keys leave their value null, except fill type, which starts as WINDING, and hidden, which starts
 * false.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class GradientFillParser {
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  private static final JsonReader.Options POSITION_NAMES = JsonReader.Options.of("p", "k");

  private GradientFillParser() {}

  public static GradientFillModel parse(JsonReader reader, LottieParserConfig config) throws IOException {
    String name = null;
    GradientType gradientType = null;
    Path.FillType fillType = Path.FillType.WINDING;

    GradientColorValue color = null;
    IntegerValue opacity = null;
    PointValue startPoint = null;
    PointValue endPoint = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The stop count from "p" is passed to the color parser, so it only takes effect when
          // "p" comes before "k" in the JSON; otherwise -1 is passed.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(POSITION_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = ValueParser.parseGradientColor(reader, config, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = ValueParser.parseInteger(reader, config);
          break;
        case 3:
          // Only type 1 gives linear; any other number, such as 2, gives radial.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = ValueParser.parsePoint(reader, config);
          break;
        case 5:
          endPoint = ValueParser.parsePoint(reader, config);
          break;
        case 6:
          // Fill rule 1 maps to WINDING and any other value to EVEN_ODD.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new GradientFillModel(
        name, gradientType, fillType, color, opacity, startPoint, endPoint, null, null, hidden);
  }
}

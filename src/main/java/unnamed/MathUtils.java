package unnamed;

public class MathUtils {

    public static float clamp(float value, float lowerBound, float upperBound) {
        if (value < lowerBound) {
            return lowerBound;
        } else if (value > upperBound) {
            return upperBound;
        }

        return value;
    }

    public static int clamp(int value, int lowerBound, int upperBound) {
        if (value < lowerBound) {
            return lowerBound;
        } else if (value > upperBound) {
            return upperBound;
        }

        return value;
    }
}

// Stands in for the argument checker of an outside library (scrambled name kept as written) that
// SingleLiveEvent calls: it refuses a null argument, naming the parameter.
package u8778u993au9583u558d.u9396u95efu7ccfu6c53u9f5du5842u5c4d.u8f92u8ff3u5704u88a1u76aau90deu7b9f;

public final class u54e0u7573u9c9cu90e3u65b0u5259u9cf0u6d3bu8319u90fau5d5d {

    public static void 朽劔蚁灋嵿齩鶴琓麃沼瀙缹(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException(paramName);
        }
    }
}

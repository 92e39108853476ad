/*
 * Groups R's ids for strings, a color, a drawable, two barrage layouts and a view id under nested
 * classes named like R's. Each field holds R's value of the same name, so a rename in R fails to
 * compile here.
 */
package unnamed;

/**
 * The live module's resource ids, as R holds them.
 */
public final class ResourceIds {

    public static final class string {
        public static final int dt_live_double_speed_playing = R.string.dt_live_double_speed_playing;
        public static final int and_sticky = R.string.and_sticky;
    }

    public static final class color {
        public static final int bg_top_barrage = R.color.bg_top_barrage;
    }

    public static final class drawable {
        public static final int live_common_bg = R.drawable.live_common_bg;
    }

    public static final class layout {
        public static final int item_view_barrage = R.layout.item_view_barrage;
        public static final int item_view_barrage_v2 = R.layout.item_view_barrage_v2;
    }

    public static final class id {
        public static final int tv_barrage = R.id.tv_barrage;
    }
}

/*
 * Groups named int values into nested holder classes, one per kind: color, drawable, mipmap, raw,
 * string, style and xml. Callers read them by path, for example AppResources.drawable.logo. Every
 * holder is final and has only a private constructor, so none can be instantiated or subclassed.
 * They serve purely as namespaces for static fields, and the outer class holds no fields of its
 * own.
 */
package com.dorvevel.love;

public final class AppResources {
    /**
     * The private constructor blocks instances of the outer class, and its final modifier blocks
     * subclasses; the nested holders repeat the same pattern.
     */
    private AppResources() {
    }

    public static final class color {
        /**
         * These fields are static but not final, so any code can reassign one at runtime and every
         * later reader sees the new value. They are also not compile-time constants, so they
         * cannot be used as switch case labels and are read from the class each time rather than
         * inlined into callers.
         */
        public static int black = 2131034145;
        public static int purple_200 = 2131034188;
        public static int purple_500 = 2131034189;
        public static int purple_700 = 2131034190;
        public static int splash_background_color = 2131034197;
        public static int teal_200 = 2131034204;
        public static int teal_700 = 2131034205;
        public static int white = 2131034210;

        private color() {
        }
    }

    /**
     * Values in this holder are all distinct but not consecutive, since gaps appear between
     * neighbours. Code must therefore use the field names and never compute one entry's value from
     * another's.
     */
    public static final class drawable {
        public static int activity_icon = 2131165269;
        public static int album_icon = 2131165270;
        public static int ali = 2131165271;
        public static int background = 2131165272;
        public static int break_icon = 2131165273;
        public static int capsule_icon = 2131165282;
        public static int comment_icon = 2131165283;
        public static int community_icon = 2131165284;
        public static int course_icon = 2131165287;
        public static int diary_icon = 2131165288;
        public static int discover_icon = 2131165289;
        public static int dislike_two_icon = 2131165290;
        public static int enter_love_icon = 2131165291;
        public static int error = 2131165292;
        public static int help_icon = 2131165293;
        public static int home_icon = 2131165294;
        public static int ic_banner = 2131165295;
        public static int ic_launcher_background = 2131165302;
        public static int ic_launcher_foreground = 2131165303;
        public static int ic_splash_icon = 2131165304;
        public static int like_icon = 2131165306;
        public static int line_like_icon = 2131165307;
        public static int line_star_icon = 2131165308;
        public static int list_icon = 2131165309;
        public static int loading = 2131165310;
        public static int logo = 2131165311;
        public static int love = 2131165312;
        public static int mine_icon = 2131165313;
        public static int more_icon = 2131165314;
        public static int new_love_icon = 2131165315;
        public static int note_icon = 2131165316;
        public static int paper_icon = 2131165330;
        public static int partner_info_icon = 2131165331;
        public static int report_icon = 2131165332;
        public static int setting_icon = 2131165333;
        public static int shop_icon = 2131165334;
        public static int splash_animated_vector = 2131165335;
        public static int star_icon = 2131165336;
        public static int things = 2131165338;
        public static int thumbs_icon = 2131165339;
        public static int thumbs_icon_bak = 2131165340;
        public static int time_icon = 2131165341;
        public static int wish_icon = 2131165344;
        public static int wx = 2131165345;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int about = 2131558400;
        public static int privacy_policy = 2131558401;
        public static int user_agreement = 2131558402;
        public static int vip_agreement = 2131558403;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_App_Starting = 2131689726;
        public static int Theme_Love = 2131689749;
        public static int Theme_Love_SplashTheme = 2131689750;

        private style() {
        }
    }

    /**
     * Field names keep their underscores and lower-case holder names as they stand, so Java code
     * refers to them literally, for example AppResources.xml.backup_rules.
     */
    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;
        public static int network_security_config = 2131820546;
        public static int provider_paths = 2131820547;

        private xml() {
        }
    }
}

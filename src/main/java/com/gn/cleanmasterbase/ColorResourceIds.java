/*
 * Maps color names to integer resource IDs, so code can pass a named constant such as primary_text
 * wherever an Android color resource ID is expected. The numbers are resource identifiers, not
 * ARGB values. Code that draws with them must first resolve them through the app's resources.
 * WhiteListActivity, for example, hands primary_text and usage_title_text to HtmlColors.wrapColor
 * when it builds its list header.
 */
package com.gn.cleanmasterbase;

/**
 * Declared final, so it cannot be subclassed. Every member is a static final int with a constant
 * initializer, which Java inlines into the classes that read it. Changing a value here therefore
 * needs every reader to be recompiled too.
 */
public final class ColorResourceIds {
	
	// Color IDs
    
	public static final int abc_search_url_text_holo = 2131165359;
	/**
	 * The three search URL text states have adjacent IDs: normal 2131165184, selected 2131165185
	 * and pressed 2131165186. That is not the order they are listed in. 2131165184 is the lowest
	 * ID in the table, while the holo variant listed just above has the highest, 2131165359. The
	 * file is sorted by name, not by ID.
	 */
	public static final int abc_search_url_text_normal = 2131165184;
	public static final int abc_search_url_text_pressed = 2131165186;
	public static final int abc_search_url_text_selected = 2131165185;
	/**
	 * App-specific colors such as this one occupy IDs 2131165187 to 2131165214. The standard color
	 * names start at white, 2131165215, and run up to black, 2131165358. The two groups are mixed
	 * together alphabetically here but stay apart by value.
	 */
	public static final int actionbar_title = 2131165193;
	/**
	 * Some color names appear in both spellings, such as dimgray and dimgrey or slategray and
	 * slategrey. Each spelling has its own ID.
	 */
	public static final int aliceblue = 2131165260;
	public static final int antiquewhite = 2131165250;
	public static final int aqua = 2131165343;
	public static final int aquamarine = 2131165312;
	public static final int azure = 2131165258;
	public static final int beige = 2131165255;
	/**
	 * The four bg_ constants take consecutive IDs 2131165189 to 2131165192, in the order base,
	 * light, disable, dim, which differs from their alphabetical order.
	 */
	public static final int bg_base = 2131165189;
	public static final int bg_dim = 2131165192;
	public static final int bg_disable_base = 2131165191;
	public static final int bg_light_base = 2131165190;
	public static final int bisque = 2131165229;
	/**
	 * Black holds 2131165358, the highest ID among the plain color names; only
	 * abc_search_url_text_holo is higher.
	 */
	public static final int black = 2131165358;
	public static final int blanchedalmond = 2131165227;
	public static final int blue = 2131165354;
	public static final int blueviolet = 2131165305;
	public static final int brown = 2131165294;
	public static final int burlywood = 2131165268;
	/**
	 * button_base, 2131165188, sits between pressed_styled (2131165187) and bg_base (2131165189)
	 * by value.
	 */
	public static final int button_base = 2131165188;
	public static final int cadetblue = 2131165326;
	public static final int chartreuse = 2131165313;
	public static final int chocolate = 2131165278;
	public static final int coral = 2131165239;
	public static final int cornflowerblue = 2131165325;
	public static final int cornsilk = 2131165223;
	public static final int crimson = 2131165271;
	public static final int cyan = 2131165344;
	public static final int darkblue = 2131165356;
	public static final int darkcyan = 2131165350;
	public static final int darkgoldenrod = 2131165286;
	public static final int darkgray = 2131165293;
	public static final int darkgreen = 2131165353;
	public static final int darkkhaki = 2131165283;
	public static final int darkmagenta = 2131165303;
	public static final int darkolivegreen = 2131165327;
	public static final int darkorange = 2131165238;
	public static final int darkorchid = 2131165296;
	public static final int darkred = 2131165304;
	public static final int darksalmon = 2131165265;
	public static final int darkseagreen = 2131165301;
	public static final int darkslateblue = 2131165330;
	public static final int darkslategray = 2131165336;
	/**
	 * Holds 2131165337, one above darkslategray. The two spellings are separate resources, so
	 * changing the color behind one leaves the other as it was.
	 */
	public static final int darkslategrey = 2131165337;
	public static final int darkturquoise = 2131165348;
	public static final int darkviolet = 2131165298;
	public static final int darkyellow = 2131165219;
	public static final int deeppink = 2131165243;
	public static final int deepskyblue = 2131165349;
	/**
	 * dialog_bg (2131165194) and grid_btn_bg (2131165195) follow actionbar_title (2131165193) in
	 * ID order.
	 */
	public static final int dialog_bg = 2131165194;
	public static final int dimgray = 2131165322;
	public static final int dimgrey = 2131165323;
	public static final int dodgerblue = 2131165341;
	public static final int empty_bg = 2131165210;
	public static final int firebrick = 2131165287;
	public static final int floralwhite = 2131165221;
	public static final int forestgreen = 2131165339;
	public static final int fuchsia = 2131165244;
	public static final int gainsboro = 2131165270;
	public static final int ghostwhite = 2131165252;
	public static final int gold = 2131165233;
	public static final int goldenrod = 2131165273;
	public static final int gray = 2131165308;
	public static final int green = 2131165352;
	public static final int greenyellow = 2131165291;
	public static final int grid_btn_bg = 2131165195;
	public static final int group_text = 2131165206;
	public static final int honeydew = 2131165259;
	public static final int hotpink = 2131165240;
	public static final int indianred = 2131165280;
	public static final int indigo = 2131165328;
	public static final int ivory = 2131165216;
	public static final int khaki = 2131165261;
	public static final int lavender = 2131165266;
	public static final int lavenderblush = 2131165225;
	public static final int lawngreen = 2131165314;
	public static final int lemonchiffon = 2131165222;
	public static final int lightblue = 2131165292;
	public static final int lightcoral = 2131165262;
	public static final int lightcyan = 2131165267;
	public static final int lightgoldenrodyellow = 2131165248;
	public static final int lightgreen = 2131165300;
	public static final int lightgrey = 2131165276;
	public static final int lightpink = 2131165235;
	public static final int lightsalmon = 2131165237;
	public static final int lightseagreen = 2131165340;
	public static final int lightskyblue = 2131165306;
	public static final int lightslategray = 2131165316;
	public static final int lightslategrey = 2131165317;
	public static final int lightsteelblue = 2131165289;
	public static final int lightyellow = 2131165217;
	public static final int lime = 2131165346;
	public static final int limegreen = 2131165335;
	public static final int linen = 2131165249;
	/**
	 * list_divider_color, 2131165201, comes right after the text_color_normal and text_color_press
	 * pair by value.
	 */
	public static final int list_divider_color = 2131165201;
	/**
	 * The normal and selected row backgrounds take adjacent IDs, 2131165213 and 2131165214. They
	 * are the last of the app-specific colors before white.
	 */
	public static final int list_item_bg_normal = 2131165213;
	public static final int list_item_bg_select = 2131165214;
	public static final int loading_progress_bg = 2131165196;
	public static final int magenta = 2131165245;
	public static final int maroon = 2131165311;
	public static final int mediumaquamarine = 2131165324;
	public static final int mediumblue = 2131165355;
	public static final int mediumorchid = 2131165285;
	public static final int mediumpurple = 2131165299;
	public static final int mediumseagreen = 2131165334;
	public static final int mediumslateblue = 2131165315;
	public static final int mediumspringgreen = 2131165347;
	public static final int mediumturquoise = 2131165329;
	public static final int mediumvioletred = 2131165281;
	public static final int midnightblue = 2131165342;
	public static final int mintcream = 2131165253;
	public static final int mistyrose = 2131165228;
	public static final int moccasin = 2131165230;
	public static final int navajowhite = 2131165231;
	public static final int navy = 2131165357;
	public static final int oldlace = 2131165247;
	public static final int olive = 2131165309;
	public static final int olivedrab = 2131165320;
	public static final int orange = 2131165236;
	public static final int orangered = 2131165242;
	public static final int orchid = 2131165274;
	public static final int palegoldenrod = 2131165263;
	public static final int palegreen = 2131165297;
	public static final int paleturquoise = 2131165290;
	public static final int palevioletred = 2131165272;
	public static final int panel_bg = 2131165209;
	public static final int papayawhip = 2131165226;
	public static final int peachpuff = 2131165232;
	public static final int peru = 2131165279;
	public static final int pink = 2131165234;
	public static final int plum = 2131165269;
	public static final int powderblue = 2131165288;
	/**
	 * The preference header colors are adjacent in reverse of their listed order: text is
	 * 2131165211 and background is 2131165212.
	 */
	public static final int preference_header_bg = 2131165212;
	public static final int preference_header_text = 2131165211;
	public static final int pressed_styled = 2131165187;
	/**
	 * WhiteListActivity.refreshView passes this ID to HtmlColors.wrapColor to color the header's
	 * label text.
	 */
	public static final int primary_text = 2131165207;
	public static final int purple = 2131165310;
	public static final int red = 2131165246;
	/**
	 * The resource_ and usage_ title and value pairs run consecutively from 2131165202 to
	 * 2131165205: resource title, resource value, usage title, usage value.
	 */
	public static final int resource_title_text = 2131165202;
	public static final int resource_value_text = 2131165203;
	public static final int rosybrown = 2131165284;
	public static final int royalblue = 2131165332;
	public static final int saddlebrown = 2131165302;
	public static final int salmon = 2131165251;
	public static final int sandybrown = 2131165257;
	public static final int seagreen = 2131165338;
	public static final int seashell = 2131165224;
	public static final int secondary_text = 2131165208;
	public static final int sienna = 2131165295;
	public static final int silver = 2131165282;
	public static final int skyblue = 2131165307;
	public static final int slateblue = 2131165321;
	public static final int slategray = 2131165318;
	public static final int slategrey = 2131165319;
	public static final int snow = 2131165220;
	public static final int springgreen = 2131165345;
	public static final int steelblue = 2131165331;
	public static final int sub_tab_border = 2131165198;
	public static final int tab_top_line = 2131165197;
	public static final int tan = 2131165277;
	public static final int teal = 2131165351;
	/**
	 * The normal and pressed text colors take consecutive IDs, 2131165199 and 2131165200.
	 */
	public static final int text_color_normal = 2131165199;
	public static final int text_color_press = 2131165200;
	public static final int thistle = 2131165275;
	public static final int tomato = 2131165241;
	public static final int turquoise = 2131165333;
	/**
	 * WhiteListActivity.refreshView colors the app count in its header with this ID, right after
	 * the label colored with primary_text.
	 */
	public static final int usage_title_text = 2131165204;
	public static final int usage_value_text = 2131165205;
	public static final int violet = 2131165264;
	public static final int wheat = 2131165256;
	/**
	 * White, 2131165215, is the first of the plain color names by ID. It directly follows
	 * list_item_bg_select, 2131165214.
	 */
	public static final int white = 2131165215;
	public static final int whitesmoke = 2131165254;
	public static final int yellow = 2131165218;
	
}

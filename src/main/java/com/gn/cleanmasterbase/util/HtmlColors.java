/*
 * Wraps text in an HTML font tag coloured from a resource string, dropping the first "ff":
 * "#ff33b5e5" becomes "#33b5e5" for Html.fromHtml.
 */
package com.gn.cleanmasterbase.util;

import android.content.Context;

public class HtmlColors {

	public static String wrapColor(Context context, String info, int colorId) {
		String infoColor = context.getResources().getString(colorId).replaceFirst("ff", "");
		return "<font color=" + infoColor + ">" + info + "</font>";
	}

}

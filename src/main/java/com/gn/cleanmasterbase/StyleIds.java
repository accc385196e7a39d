/*
 * Holds style resource identifiers as int constants grouped by name: text appearances, themes,
 * widget styles and a few styles specific to this app. Most values are compile-time constants
 * initialized inline. styled_dialog and styled_dialog_dropmenu are blank finals assigned in the
 * static block. That split changes how the compiler treats them.
 */
package com.gn.cleanmasterbase;

/**
 * Wraps some of the style names in the XML Resources as final static
 * variables.
 */
public final class StyleIds {
	/**
	 * Inline int constants like these are copied into every class that reads them at compile time.
	 * Changing a value here therefore takes effect in callers only after they are recompiled as
	 * well.
	 */
	public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=2131492963;
	public static final int TextAppearance_AppCompat_Base_SearchResult=2131492973;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=2131492975;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Title=2131492974;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=2131492969;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=2131492970;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult=2131492976;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=2131492978;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=2131492977;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=2131492971;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=2131492972;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2131492917;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title=2131492916;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2131492912;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2131492913;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle=2131492915;
	public static final int TextAppearance_AppCompat_SearchResult_Title=2131492914;
	/**
	 * The plain, Inverse and Base variants of the action bar text styles hold different values. A
	 * caller must use the exact name it needs rather than treat the variants as interchangeable.
	 */
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=2131492890;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2131492870;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2131492872;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=2131492869;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2131492871;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2131492894;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2131492896;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=2131492893;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2131492895;
	/**
	 * The Base entries have their own values, distinct from the matching non-Base names listed
	 * above, so switching a reference between the two changes which style is used.
	 */
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=2131492948;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=2131492950;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=2131492952;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=2131492949;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=2131492951;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=2131492945;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=2131492947;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=2131492944;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=2131492946;
	public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=2131492961;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem=2131492897;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=2131492910;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=2131492911;
	public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=2131492962;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2131492904;
	/**
	 * Theme constants are kept apart from the widget and text appearance entries. Any value that
	 * expects a theme should come from this group.
	 */
	public static final int Theme_AppCompat=2131492983;
	public static final int Theme_AppCompat_Base_CompactMenu=2131492995;
	public static final int Theme_AppCompat_Base_CompactMenu_Dialog=2131492996;
	public static final int Theme_AppCompat_CompactMenu=2131492988;
	public static final int Theme_AppCompat_CompactMenu_Dialog=2131492989;
	public static final int Theme_AppCompat_DialogWhenLarge=2131492986;
	public static final int Theme_AppCompat_Light=2131492984;
	public static final int Theme_AppCompat_Light_DarkActionBar=2131492985;
	public static final int Theme_AppCompat_Light_DialogWhenLarge=2131492987;
	/**
	 * Theme_Base and the Theme_Base_AppCompat entries are separate constants from the
	 * Theme_AppCompat ones above, each with its own value.
	 */
	public static final int Theme_Base=2131492990;
	public static final int Theme_Base_AppCompat=2131492992;
	public static final int Theme_Base_AppCompat_DialogWhenLarge=2131492997;
	public static final int Theme_Base_AppCompat_DialogWhenLarge_Base=2131493001;
	public static final int Theme_Base_AppCompat_Dialog_FixedSize=2131492999;
	public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize=2131493000;
	public static final int Theme_Base_AppCompat_Light=2131492993;
	public static final int Theme_Base_AppCompat_Light_DarkActionBar=2131492994;
	public static final int Theme_Base_AppCompat_Light_DialogWhenLarge=2131492998;
	public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base=2131493002;
	public static final int Theme_Base_Light=2131492991;
	/**
	 * Theme_styled, like the lower-case styled entries at the end, has a name outside the
	 * AppCompat groups, so it belongs to this app's own styles.
	 */
	public static final int Theme_styled=2131493003;
	/**
	 * The widget style constants follow the same pattern as the text styles. Each base, Light and
	 * Inverse variant is its own constant with a distinct value.
	 */
	public static final int Widget_AppCompat_ActionBar=2131492864;
	public static final int Widget_AppCompat_ActionBar_Solid=2131492866;
	public static final int Widget_AppCompat_ActionBar_TabBar=2131492881;
	public static final int Widget_AppCompat_ActionBar_TabText=2131492887;
	public static final int Widget_AppCompat_ActionBar_TabView=2131492884;
	public static final int Widget_AppCompat_ActionButton=2131492875;
	public static final int Widget_AppCompat_ActionButton_CloseMode=2131492877;
	public static final int Widget_AppCompat_ActionButton_Overflow=2131492879;
	public static final int Widget_AppCompat_ActionMode=2131492891;
	public static final int Widget_AppCompat_ActivityChooserView=2131492920;
	public static final int Widget_AppCompat_AutoCompleteTextView=2131492918;
	/**
	 * The Widget_AppCompat_Base entries pair with the non-Base widget names above but hold
	 * different values, so each name must be chosen explicitly.
	 */
	public static final int Widget_AppCompat_Base_ActionBar=2131492922;
	public static final int Widget_AppCompat_Base_ActionBar_Solid=2131492924;
	public static final int Widget_AppCompat_Base_ActionBar_TabBar=2131492933;
	public static final int Widget_AppCompat_Base_ActionBar_TabText=2131492939;
	public static final int Widget_AppCompat_Base_ActionBar_TabView=2131492936;
	public static final int Widget_AppCompat_Base_ActionButton=2131492927;
	public static final int Widget_AppCompat_Base_ActionButton_CloseMode=2131492929;
	public static final int Widget_AppCompat_Base_ActionButton_Overflow=2131492931;
	public static final int Widget_AppCompat_Base_ActionMode=2131492942;
	public static final int Widget_AppCompat_Base_ActivityChooserView=2131492981;
	public static final int Widget_AppCompat_Base_AutoCompleteTextView=2131492979;
	public static final int Widget_AppCompat_Base_DropDownItem_Spinner=2131492957;
	public static final int Widget_AppCompat_Base_ListPopupWindow=2131492965;
	public static final int Widget_AppCompat_Base_ListView_DropDown=2131492959;
	public static final int Widget_AppCompat_Base_ListView_Menu=2131492964;
	public static final int Widget_AppCompat_Base_PopupMenu=2131492967;
	public static final int Widget_AppCompat_Base_ProgressBar=2131492954;
	public static final int Widget_AppCompat_Base_ProgressBar_Horizontal=2131492953;
	public static final int Widget_AppCompat_Base_Spinner=2131492955;
	public static final int Widget_AppCompat_DropDownItem_Spinner=2131492900;
	/**
	 * The Light widget styles are separate constants from the dark ones above. A caller that wants
	 * the light look has to reference these names directly.
	 */
	public static final int Widget_AppCompat_Light_ActionBar=2131492865;
	public static final int Widget_AppCompat_Light_ActionBar_Solid=2131492867;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=2131492868;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar=2131492882;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=2131492883;
	public static final int Widget_AppCompat_Light_ActionBar_TabText=2131492888;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=2131492889;
	public static final int Widget_AppCompat_Light_ActionBar_TabView=2131492885;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=2131492886;
	public static final int Widget_AppCompat_Light_ActionButton=2131492876;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode=2131492878;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow=2131492880;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse=2131492892;
	public static final int Widget_AppCompat_Light_ActivityChooserView=2131492921;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView=2131492919;
	/**
	 * These Light Base names combine both prefixes and each has its own value, distinct from the
	 * Light and Base entries listed separately.
	 */
	public static final int Widget_AppCompat_Light_Base_ActionBar=2131492923;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=2131492925;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=2131492926;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=2131492934;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=2131492935;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=2131492940;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=2131492941;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=2131492937;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=2131492938;
	public static final int Widget_AppCompat_Light_Base_ActionButton=2131492928;
	public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=2131492930;
	public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=2131492932;
	public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=2131492943;
	public static final int Widget_AppCompat_Light_Base_ActivityChooserView=2131492982;
	public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=2131492980;
	public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=2131492958;
	public static final int Widget_AppCompat_Light_Base_ListPopupWindow=2131492966;
	public static final int Widget_AppCompat_Light_Base_ListView_DropDown=2131492960;
	public static final int Widget_AppCompat_Light_Base_PopupMenu=2131492968;
	public static final int Widget_AppCompat_Light_Base_Spinner=2131492956;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner=2131492901;
	public static final int Widget_AppCompat_Light_ListPopupWindow=2131492906;
	public static final int Widget_AppCompat_Light_ListView_DropDown=2131492903;
	public static final int Widget_AppCompat_Light_PopupMenu=2131492908;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=2131492899;
	public static final int Widget_AppCompat_ListPopupWindow=2131492905;
	public static final int Widget_AppCompat_ListView_DropDown=2131492902;
	public static final int Widget_AppCompat_ListView_Menu=2131492909;
	public static final int Widget_AppCompat_PopupMenu=2131492907;
	public static final int Widget_AppCompat_ProgressBar=2131492874;
	public static final int Widget_AppCompat_ProgressBar_Horizontal=2131492873;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=2131492898;
	/**
	 * The app-specific styles carry lower-case or non-AppCompat names, so they can be told apart
	 * from the library-style groups above.
	 */
	public static final int shadowStyle=2131493007;
	public static final int styled_Checkbox=2131493006;
	public static final int styled_PreferenceListHeader=2131493005;
	/**
	 * These two fields are blank finals with no initializer, so they are not compile-time
	 * constants. Callers read them at run time, and the first read triggers initialization of
	 * StyleIds. Unlike the inline constants, they cannot be used as switch case labels. For
	 * example, case StyleIds.shadowStyle compiles, but case StyleIds.styled_dialog is rejected as
	 * not constant.
	 */
	public static final int styled_dialog;
	public static final int styled_dialog_dropmenu;
	public static final int styled_dropmenu_animation=2131493010;
	public static final int styled_solid_ActionBar=2131493004;

	static {
		// The static block must assign each blank final exactly once; the compiler rejects the
		// class if either assignment is missing or repeated.
		styled_dialog=2131493008;
		styled_dialog_dropmenu=2131493009;
	}
}

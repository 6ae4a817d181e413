package com.example.gchat;

/**
 * Resource identifier constants for colours, booleans and attributes.
 */
public final class R2 {

    /**
     * Every field below is a public static final int set to a literal, so each is a compile-time
     * constant. Java copies the value into any class that reads it, and those classes keep the old
     * number until they are recompiled themselves. The same property lets these names appear as
     * switch case labels and as annotation arguments.
     */
    public static final class attr {
    /**
     * Attribute ids run without gaps from 93 to 97, so this block holds five entries (97 - 93 +
     * 1). Names are in ASCII order, with upper case before lower case. That is why
     * SpinKitViewStyle ('V' is 86) comes before SpinKit_Color ('_' is 95). Inserting a name in the
     * middle shifts the number of every later entry.
     */
    public static final int Gchat_SpinKit_Style=93;
    public static final int SpinKitViewStyle=94;
    public static final int SpinKit_Color=95;
    public static final int actionBarDivider=96;
    public static final int actionBarItemBackground=97;
  }
  /**
   * Boolean ids take their own run, 1505 to 1513, which is nine entries. The run does not overlap
   * the attribute ids (93 to 97) or the colour ids (1598 to 2016), so no number here is shared
   * with another nested class.
   */
  public static final class bool {
    /**
     * Values are plain ints, so nothing in the type system stops a bool id from being passed where
     * a colour id is expected. Only the distinct number ranges tell them apart.
     */
    public static final int abc_action_bar_embed_tabs=1505;
    public static final int abc_allow_stacked_button_bar=1506;
    public static final int abc_config_actionMenuItemAllCaps=1507;
    public static final int abc_config_closeDialogWhenTouchOutside=1508;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1509;
    public static final int enable_system_alarm_service_default=1510;
    public static final int enable_system_job_service_default=1511;
    public static final int mtrl_btn_textappearance_all_caps=1512;
    /**
     * This is the last bool id (1513). A new bool entry placed after it would take 1514, which
     * still leaves a gap before the first colour id at 1598.
     */
    public static final int workmanager_test_configuration=1513;
  }
  /**
   * Colour ids run without gaps from 1598 to 2016, which is 419 entries (2016 - 1598 + 1). Each
   * name maps to exactly one number, and no two names share a value. Removing an entry leaves a
   * hole unless every later value is moved down by one.
   */
  public static final class color {
    /**
     * The first colour id is 1598. Order is by ASCII name, so names starting with "cast_" come
     * before "chat_", and both come before "color".
     */
    public static final int cast_expanded_controller_ad_container_white_stripe_color=1598;
    public static final int cast_expanded_controller_ad_label_background_color=1599;
    public static final int cast_expanded_controller_background_color=1600;
    public static final int cast_expanded_controller_progress_text_color=1601;
    public static final int cast_expanded_controller_seek_bar_progress_background_tint_color=1602;
    public static final int cast_expanded_controller_text_color=1603;
    public static final int cast_intro_overlay_background_color=1604;
    public static final int cast_intro_overlay_button_background_color=1605;
    public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color=1606;
    public static final int cast_libraries_material_featurehighlight_text_body_color=1607;
    public static final int cast_libraries_material_featurehighlight_text_header_color=1608;
    /**
     * chat_in_color (1609) falls between the "cast_" and "checkbox_" names because 'h' sorts after
     * 'a' and before 'h' + 'e' in "checkbox".
     */
    public static final int chat_in_color=1609;
    public static final int checkbox_themeable_attribute_color=1610;
    /**
     * Names starting with "color" and an upper-case letter (colorAccent to colorYellow) come
     * before the "color_" names. Upper-case letters are below '_' (95) in ASCII.
     */
    public static final int colorAccent=1611;
    public static final int colorBlack=1612;
    public static final int colorBlack40=1613;
    public static final int colorBlackTransparent=1614;
    public static final int colorBlackTransparent2=1615;
    public static final int colorBorder=1616;
    public static final int colorColumn1=1617;
    public static final int colorColumn2=1618;
    public static final int colorColumn3=1619;
    public static final int colorDarkGray=1620;
    public static final int colorDarkGrayLight=1621;
    public static final int colorDivider=1622;
    public static final int colorDotGreen=1623;
    public static final int colorDotPurple=1624;
    public static final int colorDotRed=1625;
    public static final int colorDotSupperRed=1626;
    public static final int colorDotYellow=1627;
    public static final int colorE=1628;
    public static final int colorGray=1629;
    public static final int colorGrayBackground=1630;
    public static final int colorGrayDark=1631;
    public static final int colorGrayDarkV1=1632;
    public static final int colorGrayLight=1633;
    public static final int colorGrayMail=1634;
    public static final int colorGrayPress=1635;
    public static final int colorGraySearchBackground=1636;
    public static final int colorGrayTab=1637;
    public static final int colorGrayTitle=1638;
    public static final int colorGrayTransparent=1639;
    public static final int colorGrayV2=1640;
    public static final int colorLightGray=1641;
    public static final int colorLineSpinner=1642;
    public static final int colorOrange=1643;
    public static final int colorPressWhite=1644;
    public static final int colorPrimary=1645;
    public static final int colorPrimaryDark=1646;
    public static final int colorPrimaryLight=1647;
    public static final int colorPrimaryTransparent=1648;
    public static final int colorRed=1649;
    public static final int colorSelect=1650;
    public static final int colorShadedPrimary=1651;
    public static final int colorShopee=1652;
    public static final int colorTextGray=1653;
    public static final int colorTransparent=1654;
    public static final int colorWhite=1655;
    public static final int colorWhiteTransparent=1656;
    public static final int colorYellow=1657;
    /**
     * The "color_" entries follow colorYellow (1657) because '_' sorts after 'Y' (89). They run
     * from 1658 to 1682.
     */
    public static final int color_00864A=1658;
    public static final int color_2F7ED8=1659;
    public static final int color_A2A2A5=1660;
    public static final int color_EB5757=1661;
    public static final int color_FF7F00=1662;
    public static final int color_animation=1663;
    public static final int color_background=1664;
    public static final int color_black_66=1665;
    public static final int color_disable=1666;
    public static final int color_f0f0f0=1667;
    public static final int color_gallery=1668;
    public static final int color_gray=1669;
    public static final int color_gray_disable=1670;
    public static final int color_gray_disable_list_order=1671;
    public static final int color_ic_fb=1672;
    public static final int color_ic_gray=1673;
    public static final int color_item_odd=1674;
    public static final int color_line_order=1675;
    public static final int color_messenger_fb=1676;
    public static final int color_popup_header=1677;
    public static final int color_subtitle=1678;
    public static final int color_subtitle_msg=1679;
    public static final int color_tag=1680;
    public static final int color_wrong_form_transhipment=1681;
    public static final int color_wrong_transhipment_pickup_form=1682;
    /**
     * colorfb and colorgray come after every "color_" entry because lower-case letters sort after
     * '_'. That places colorfb at 1683.
     */
    public static final int colorfb=1683;
    public static final int colorgray=1684;
    public static final int com_maxproj_calendarpicker_SteelBlue=1685;
    public static final int common_action_bar_splitter=1686;
    public static final int common_google_signin_btn_text_dark=1687;
    public static final int common_google_signin_btn_text_dark_default=1688;
    public static final int common_google_signin_btn_text_dark_disabled=1689;
    public static final int common_google_signin_btn_text_dark_focused=1690;
    public static final int common_google_signin_btn_text_dark_pressed=1691;
    public static final int common_google_signin_btn_text_light=1692;
    public static final int common_google_signin_btn_text_light_default=1693;
    public static final int common_google_signin_btn_text_light_disabled=1694;
    public static final int common_google_signin_btn_text_light_focused=1695;
    public static final int common_google_signin_btn_text_light_pressed=1696;
    public static final int common_google_signin_btn_tint=1697;
    public static final int common_signin_btn_dark_text_disabled=1698;
    public static final int common_signin_btn_light_text_focused=1699;
    public static final int conntent_commnet=1700;
    public static final int content_ticket=1701;
    /**
     * dark_gray (1702) and dark_grey (1703) are separate constants with different numbers.
     * Replacing one with the other changes which resource is looked up.
     */
    public static final int dark_gray=1702;
    public static final int dark_grey=1703;
    public static final int default_color=1704;
    public static final int default_high_light_color=1705;
    public static final int default_overlay_color=1706;
    public static final int design_bottom_navigation_shadow_color=1707;
    public static final int design_box_stroke_color=1708;
    public static final int design_dark_default_color_background=1709;
    public static final int design_dark_default_color_error=1710;
    public static final int design_dark_default_color_on_background=1711;
    public static final int design_dark_default_color_on_error=1712;
    public static final int design_dark_default_color_on_primary=1713;
    public static final int design_dark_default_color_on_secondary=1714;
    public static final int design_dark_default_color_on_surface=1715;
    public static final int design_dark_default_color_primary=1716;
    public static final int design_dark_default_color_primary_dark=1717;
    public static final int design_dark_default_color_primary_variant=1718;
    public static final int design_dark_default_color_secondary=1719;
    public static final int design_dark_default_color_secondary_variant=1720;
    public static final int design_dark_default_color_surface=1721;
    public static final int design_default_color_background=1722;
    public static final int design_default_color_error=1723;
    public static final int design_default_color_on_background=1724;
    public static final int design_default_color_on_error=1725;
    public static final int design_default_color_on_primary=1726;
    public static final int design_default_color_on_secondary=1727;
    public static final int design_default_color_on_surface=1728;
    public static final int design_default_color_primary=1729;
    public static final int design_default_color_primary_dark=1730;
    public static final int design_default_color_primary_variant=1731;
    public static final int design_default_color_secondary=1732;
    public static final int design_default_color_secondary_variant=1733;
    public static final int design_default_color_surface=1734;
    public static final int design_error=1735;
    public static final int design_fab_shadow_end_color=1736;
    public static final int design_fab_shadow_mid_color=1737;
    public static final int design_fab_shadow_start_color=1738;
    public static final int design_fab_stroke_end_inner_color=1739;
    public static final int design_fab_stroke_end_outer_color=1740;
    public static final int design_fab_stroke_top_inner_color=1741;
    public static final int design_fab_stroke_top_outer_color=1742;
    public static final int design_icon_tint=1743;
    public static final int design_snackbar_background_color=1744;
    public static final int design_tint_password_toggle=1745;
    public static final int dim_foreground_disabled_material_dark=1746;
    public static final int dim_foreground_disabled_material_light=1747;
    public static final int dim_foreground_material_dark=1748;
    public static final int dim_foreground_material_light=1749;
    /**
     * The "dracula_" entries (1750 to 1772) and the "zhihu_" entries further down have matching
     * suffixes but separate ids. Each suffix exists under both prefixes except
     * check_original_radio_disable, which only the "zhihu_" set has. Code that swaps one set for
     * the other must not assume the two sets line up one to one.
     */
    public static final int dracula_album_dropdown_count_text=1750;
    public static final int dracula_album_dropdown_thumbnail_placeholder=1751;
    public static final int dracula_album_dropdown_title_text=1752;
    public static final int dracula_album_empty_view=1753;
    public static final int dracula_album_popup_bg=1754;
    public static final int dracula_bottom_toolbar_apply=1755;
    public static final int dracula_bottom_toolbar_apply_text=1756;
    public static final int dracula_bottom_toolbar_apply_text_disable=1757;
    public static final int dracula_bottom_toolbar_bg=1758;
    public static final int dracula_bottom_toolbar_preview=1759;
    public static final int dracula_bottom_toolbar_preview_text=1760;
    public static final int dracula_bottom_toolbar_preview_text_disable=1761;
    public static final int dracula_capture=1762;
    public static final int dracula_item_checkCircle_backgroundColor=1763;
    public static final int dracula_item_checkCircle_borderColor=1764;
    public static final int dracula_item_placeholder=1765;
    public static final int dracula_page_bg=1766;
    public static final int dracula_preview_bottom_toolbar_apply=1767;
    public static final int dracula_preview_bottom_toolbar_apply_text=1768;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable=1769;
    public static final int dracula_preview_bottom_toolbar_back_text=1770;
    public static final int dracula_primary=1771;
    public static final int dracula_primary_dark=1772;
    public static final int ef_black_alpha_50=1773;
    public static final int ef_black_alpha_aa=1774;
    public static final int ef_colorAccent=1775;
    public static final int ef_colorPrimary=1776;
    public static final int ef_colorPrimaryDark=1777;
    public static final int ef_colorTextPrimary=1778;
    public static final int ef_grey=1779;
    public static final int ef_teal=1780;
    public static final int ef_white=1781;
    public static final int emailDetailsBgColor=1782;
    public static final int email_color=1783;
    public static final int error_color_material=1784;
    public static final int error_color_material_dark=1785;
    public static final int error_color_material_light=1786;
    public static final int exo_edit_mode_background_color=1787;
    public static final int exo_error_message_background_color=1788;
    public static final int foreground_material_dark=1789;
    public static final int foreground_material_light=1790;
    /**
     * gray, gray1, gray2, gray600 and the other "gray" names differ only by suffix. Shorter names
     * sort first, so gray (1791) comes before gray1 (1792).
     */
    public static final int gray=1791;
    public static final int gray1=1792;
    public static final int gray2=1793;
    public static final int gray600=1794;
    public static final int grayDark=1795;
    public static final int grayLine=1796;
    public static final int grayXetai=1797;
    public static final int gray_2=1798;
    public static final int gray_3=1799;
    public static final int gray_90=1800;
    public static final int gray_bold=1801;
    public static final int gray_dark=1802;
    public static final int gray_mini=1803;
    public static final int green200=1804;
    public static final int green_90=1805;
    public static final int green_ios=1806;
    public static final int grey5=1807;
    public static final int half_black=1808;
    public static final int highlighted_text_material_dark=1809;
    public static final int highlighted_text_material_light=1810;
    public static final int hint_gray=1811;
    public static final int ios_bg_color=1812;
    public static final int kprogresshud_default_color=1813;
    public static final int kprogresshud_grey_color=1814;
    /**
     * lightGray (1815) and light_gray (1818) are distinct constants that differ only in letter
     * case and an underscore. Each keeps its own id.
     */
    public static final int lightGray=1815;
    public static final int lightGrayDark=1816;
    public static final int lightWeightkGray=1817;
    public static final int light_gray=1818;
    public static final int light_gray_35=1819;
    public static final int light_gray_70=1820;
    public static final int light_gray_bg=1821;
    public static final int like=1822;
    public static final int lineGray=1823;
    public static final int lineGrayV2=1824;
    public static final int lineGrayV3=1825;
    public static final int lineGreen=1826;
    public static final int lineMap=1827;
    public static final int line_chart_fill=1828;
    public static final int line_chart_line=1829;
    public static final int lines_panel_pickerui=1830;
    public static final int material_blue_grey_800=1831;
    public static final int material_blue_grey_900=1832;
    public static final int material_blue_grey_950=1833;
    public static final int material_deep_teal_200=1834;
    public static final int material_deep_teal_500=1835;
    public static final int material_grey_100=1836;
    public static final int material_grey_300=1837;
    public static final int material_grey_50=1838;
    public static final int material_grey_600=1839;
    public static final int material_grey_800=1840;
    public static final int material_grey_850=1841;
    public static final int material_grey_900=1842;
    public static final int material_on_background_disabled=1843;
    public static final int material_on_background_emphasis_high_type=1844;
    public static final int material_on_background_emphasis_medium=1845;
    public static final int material_on_primary_disabled=1846;
    public static final int material_on_primary_emphasis_high_type=1847;
    public static final int material_on_primary_emphasis_medium=1848;
    public static final int material_on_surface_disabled=1849;
    public static final int material_on_surface_emphasis_high_type=1850;
    public static final int material_on_surface_emphasis_medium=1851;
    public static final int mediumGray=1852;
    public static final int mediumGray35=1853;
    public static final int menu_bg=1854;
    public static final int menu_bg_selected=1855;
    public static final int midGreen=1856;
    public static final int mtrl_bottom_nav_colored_item_tint=1857;
    public static final int mtrl_bottom_nav_colored_ripple_color=1858;
    public static final int mtrl_bottom_nav_item_tint=1859;
    public static final int mtrl_bottom_nav_ripple_color=1860;
    public static final int mtrl_btn_bg_color_disabled=1861;
    public static final int mtrl_btn_bg_color_selector=1862;
    public static final int mtrl_btn_ripple_color=1863;
    public static final int mtrl_btn_stroke_color_selector=1864;
    public static final int mtrl_btn_text_btn_bg_color_selector=1865;
    public static final int mtrl_btn_text_btn_ripple_color=1866;
    public static final int mtrl_btn_text_color_disabled=1867;
    public static final int mtrl_btn_text_color_selector=1868;
    public static final int mtrl_btn_transparent_bg_color=1869;
    public static final int mtrl_calendar_item_stroke_color=1870;
    public static final int mtrl_calendar_selected_range=1871;
    public static final int mtrl_card_view_foreground=1872;
    public static final int mtrl_card_view_ripple=1873;
    public static final int mtrl_chip_background_color=1874;
    public static final int mtrl_chip_close_icon_tint=1875;
    public static final int mtrl_chip_ripple_color=1876;
    public static final int mtrl_chip_surface_color=1877;
    public static final int mtrl_chip_text_color=1878;
    public static final int mtrl_choice_chip_background_color=1879;
    public static final int mtrl_choice_chip_ripple_color=1880;
    public static final int mtrl_choice_chip_text_color=1881;
    public static final int mtrl_error=1882;
    public static final int mtrl_extended_fab_bg_color_selector=1883;
    public static final int mtrl_extended_fab_ripple_color=1884;
    public static final int mtrl_extended_fab_text_color_selector=1885;
    public static final int mtrl_fab_ripple_color=1886;
    public static final int mtrl_filled_background_color=1887;
    public static final int mtrl_filled_icon_tint=1888;
    public static final int mtrl_filled_stroke_color=1889;
    public static final int mtrl_indicator_text_color=1890;
    public static final int mtrl_navigation_item_background_color=1891;
    public static final int mtrl_navigation_item_icon_tint=1892;
    public static final int mtrl_navigation_item_text_color=1893;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1894;
    public static final int mtrl_outlined_icon_tint=1895;
    public static final int mtrl_outlined_stroke_color=1896;
    public static final int mtrl_popupmenu_overlay_color=1897;
    public static final int mtrl_scrim_color=1898;
    public static final int mtrl_tabs_colored_ripple_color=1899;
    public static final int mtrl_tabs_icon_color_selector=1900;
    public static final int mtrl_tabs_icon_color_selector_colored=1901;
    public static final int mtrl_tabs_legacy_text_color_selector=1902;
    public static final int mtrl_tabs_ripple_color=1903;
    public static final int mtrl_text_btn_text_color_selector=1904;
    /**
     * The "mtrl_textinput_" names are kept in ASCII order by the word after the prefix, which puts
     * "default" (1905) before "disabled" (1906) and "filled" (1907).
     */
    public static final int mtrl_textinput_default_box_stroke_color=1905;
    public static final int mtrl_textinput_disabled_color=1906;
    public static final int mtrl_textinput_filled_box_default_background_color=1907;
    public static final int mtrl_textinput_focused_box_stroke_color=1908;
    public static final int mtrl_textinput_hovered_box_stroke_color=1909;
    public static final int notification_action_color_filter=1910;
    public static final int notification_icon_bg_color=1911;
    public static final int notification_material_background_media_default_color=1912;
    public static final int orange=1913;
    public static final int orange_promotion=1914;
    public static final int orangenow=1915;
    public static final int overlay=1916;
    public static final int pink=1917;
    public static final int place_autocomplete_prediction_primary_text=1918;
    public static final int place_autocomplete_prediction_primary_text_highlight=1919;
    public static final int place_autocomplete_prediction_secondary_text=1920;
    public static final int place_autocomplete_search_hint=1921;
    public static final int place_autocomplete_search_text=1922;
    public static final int place_autocomplete_separator=1923;
    public static final int preview_bottom_size=1924;
    public static final int preview_bottom_toolbar_bg=1925;
    public static final int primary_dark_material_dark=1926;
    public static final int primary_dark_material_light=1927;
    public static final int primary_material_dark=1928;
    public static final int primary_material_light=1929;
    public static final int primary_text_default_material_dark=1930;
    public static final int primary_text_default_material_light=1931;
    public static final int primary_text_disabled_material_dark=1932;
    public static final int primary_text_disabled_material_light=1933;
    public static final int red=1934;
    public static final int red_90=1935;
    public static final int red_ticket=1936;
    public static final int ripple_material_dark=1937;
    public static final int ripple_material_light=1938;
    public static final int sandybrown=1939;
    public static final int secondary_text_default_material_dark=1940;
    public static final int secondary_text_default_material_light=1941;
    public static final int secondary_text_disabled_material_dark=1942;
    public static final int secondary_text_disabled_material_light=1943;
    public static final int selectedMedia=1944;
    public static final int silver=1945;
    public static final int switch_thumb_disabled_material_dark=1946;
    public static final int switch_thumb_disabled_material_light=1947;
    public static final int switch_thumb_material_dark=1948;
    public static final int switch_thumb_material_light=1949;
    public static final int switch_thumb_normal_material_dark=1950;
    public static final int switch_thumb_normal_material_light=1951;
    public static final int tag_gray=1952;
    public static final int tan=1953;
    public static final int test_mtrl_calendar_day=1954;
    public static final int test_mtrl_calendar_day_selected=1955;
    public static final int textColorPrimary=1956;
    public static final int textColorPrimaryDark=1957;
    public static final int textDarkGray=1958;
    public static final int text_center_pickerui=1959;
    public static final int text_gray_ios=1960;
    public static final int text_no_center_pickerui=1961;
    public static final int tind_edittext_ghtk=1962;
    public static final int title_commnet=1963;
    public static final int tooltip_background_dark=1964;
    public static final int tooltip_background_light=1965;
    public static final int tranparent_dark_gray=1966;
    /**
     * transparent (1967), colorTransparent (1654) and white_transparent (1988) are three different
     * constants. Using one in place of another selects a different resource.
     */
    public static final int transparent=1967;
    public static final int viewfinder_border=1968;
    public static final int viewfinder_laser=1969;
    public static final int viewfinder_mask=1970;
    public static final int violet=1971;
    public static final int wallet_bright_foreground_disabled_holo_light=1972;
    public static final int wallet_bright_foreground_holo_dark=1973;
    public static final int wallet_bright_foreground_holo_light=1974;
    public static final int wallet_dim_foreground_disabled_holo_dark=1975;
    public static final int wallet_dim_foreground_holo_dark=1976;
    public static final int wallet_highlighted_text_holo_dark=1977;
    public static final int wallet_highlighted_text_holo_light=1978;
    public static final int wallet_hint_foreground_holo_dark=1979;
    public static final int wallet_hint_foreground_holo_light=1980;
    public static final int wallet_holo_blue_light=1981;
    public static final int wallet_link_text_light=1982;
    public static final int wallet_primary_text_holo_light=1983;
    public static final int wallet_secondary_text_holo_dark=1984;
    public static final int white=1985;
    public static final int white35=1986;
    public static final int white_pressed=1987;
    public static final int white_transparent=1988;
    public static final int windowBackground=1989;
    public static final int work_bg_1=1990;
    public static final int yellow=1991;
    public static final int yellow2=1992;
    /**
     * The "zhihu_" entries run from 1993 to 2016 and end the colour block. That is 24 entries, one
     * more than the 23 "dracula_" entries.
     */
    public static final int zhihu_album_dropdown_count_text=1993;
    public static final int zhihu_album_dropdown_thumbnail_placeholder=1994;
    public static final int zhihu_album_dropdown_title_text=1995;
    public static final int zhihu_album_empty_view=1996;
    public static final int zhihu_album_popup_bg=1997;
    public static final int zhihu_bottom_toolbar_apply=1998;
    public static final int zhihu_bottom_toolbar_apply_text=1999;
    public static final int zhihu_bottom_toolbar_apply_text_disable=2000;
    public static final int zhihu_bottom_toolbar_bg=2001;
    public static final int zhihu_bottom_toolbar_preview=2002;
    public static final int zhihu_bottom_toolbar_preview_text=2003;
    public static final int zhihu_bottom_toolbar_preview_text_disable=2004;
    public static final int zhihu_capture=2005;
    public static final int zhihu_check_original_radio_disable=2006;
    public static final int zhihu_item_checkCircle_backgroundColor=2007;
    public static final int zhihu_item_checkCircle_borderColor=2008;
    public static final int zhihu_item_placeholder=2009;
    public static final int zhihu_page_bg=2010;
    public static final int zhihu_preview_bottom_toolbar_apply=2011;
    public static final int zhihu_preview_bottom_toolbar_apply_text=2012;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable=2013;
    public static final int zhihu_preview_bottom_toolbar_back_text=2014;
    public static final int zhihu_primary=2015;
    /**
     * zhihu_primary_dark (2016) is the highest colour id. A new name that sorts after it would
     * take 2017. A name that sorts earlier shifts every later value by one, and every class that
     * reads those values must then be recompiled.
     */
    public static final int zhihu_primary_dark=2016;
  }
}

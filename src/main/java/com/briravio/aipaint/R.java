package com.briravio.aipaint;

public final class R {
    public static final class anim {
        public static final int bottom_out = 2130771980;
        public static final int bottom_silent = 2130771981;
        public static final int share_dialog_enter = 2130772018;
        public static final int share_dialog_out = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int sp_img = 2130969825;
        public static final int sp_txt = 2130969826;
        public static final int sp_txt_color = 2130969827;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099694;
        public static final int colorPrimary = 2131099695;
        public static final int colorPrimaryDark = 2131099696;

        private color() {
        }
    }

    public static final class drawable {
        public static final int com_wait_icon = 2131230843;
        public static final int common_white_button_20_bg = 2131230844;
        public static final int dialog_privacy_policy_bg = 2131230850;
        public static final int draw_page_add_page = 2131230851;
        public static final int draw_page_added_page = 2131230852;
        public static final int draw_page_hot_work_help = 2131230853;
        public static final int draw_page_inspiration = 2131230854;
        public static final int edit_btn_bg = 2131230855;
        public static final int edit_btn_sel = 2131230856;
        public static final int home_page_begin_create_icon = 2131230882;
        public static final int home_page_try_icon = 2131230883;
        public static final int hot_word_tab_top_icon = 2131230884;
        public static final int ic_check_red = 2131230887;
        public static final int ic_hot_word_close = 2131230889;
        public static final int ic_hot_word_search = 2131230890;
        public static final int ic_launcher_round = 2131230892;
        public static final int ic_paint_style_default = 2131230900;
        public static final int login_checkbox_selector = 2131230902;
        public static final int login_top_2_mask = 2131230903;
        public static final int nick_edit_bg = 2131230963;
        public static final int paint_ad_icon = 2131230976;
        public static final int paint_copy_add_icon = 2131230977;
        public static final int paint_edit_close_icon = 2131230978;
        public static final int paint_hot_word_bg = 2131230979;
        public static final int paint_inspiration_bg = 2131230980;
        public static final int paint_size_across_gray = 2131230981;
        public static final int paint_size_across_red = 2131230982;
        public static final int paint_size_gray_bg = 2131230983;
        public static final int paint_size_red_bg = 2131230984;
        public static final int paint_size_refer_gray = 2131230985;
        public static final int paint_size_refer_red = 2131230986;
        public static final int paint_size_square_gray = 2131230987;
        public static final int paint_size_square_red = 2131230988;
        public static final int paint_size_vertical_gray = 2131230989;
        public static final int paint_size_vertical_red = 2131230990;
        public static final int paint_wait_bg = 2131230991;
        public static final int pb_app_upgrade = 2131230992;
        public static final int pb_app_upgrade_shape = 2131230993;
        public static final int personal_tab_bg = 2131230994;
        public static final int picture_image_placeholder = 2131231051;
        public static final int rc_picture_icon_placeholder = 2131231075;
        public static final int seekbar_thumb = 2131231076;
        public static final int seekbar_white_red_line = 2131231077;
        public static final int selector_main_tab_paint = 2131231078;
        public static final int selector_main_tab_profile = 2131231079;
        public static final int selector_main_tab_txt = 2131231080;
        public static final int selector_setting_logout_bg = 2131231082;
        public static final int shape_000000_30_15dp_bg = 2131231083;
        public static final int shape_4f4f4f_20dp_bg = 2131231084;
        public static final int shape_81b337_20dp_bg = 2131231085;
        public static final int shape_a4adb3_15dp_bg = 2131231086;
        public static final int shape_a4adb3_25dp_bg = 2131231087;
        public static final int shape_dialog_bg = 2131231088;
        public static final int shape_ff6e45_20dp_bg = 2131231089;
        public static final int shape_ff6e45_25dp_bg = 2131231090;
        public static final int shape_ff6e45_hot_work_15dp = 2131231091;
        public static final int shape_ff6e45_radius_5dp_stoke_bg = 2131231092;
        public static final int shape_ffffff_hot_work_15dp = 2131231093;
        public static final int shape_login_top = 2131231094;
        public static final int shape_paint_copy_bg = 2131231095;
        public static final int shape_paint_edit_bg = 2131231096;
        public static final int shape_profile_navigation_bar_bg = 2131231097;
        public static final int shape_share_panel_bg = 2131231098;
        public static final int shape_share_panel_tab_bar_bg = 2131231099;
        public static final int shape_share_panel_tab_bar_btn = 2131231100;
        public static final int shape_white_word_tabs_15dp = 2131231102;
        public static final int upgrade_bg = 2131231214;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_bar_layout = 2131296340;
        public static final int banner = 2131296349;
        public static final int btn_login = 2131296368;
        public static final int btn_submit = 2131296369;
        public static final int cache_relative = 2131296372;
        public static final int cb_login = 2131296378;
        public static final int change_photo_relative = 2131296388;
        public static final int cl = 2131296394;
        public static final int cl_content = 2131296395;
        public static final int cl_upgrade_msg = 2131296396;
        public static final int collapsing_toolbar_layout = 2131296403;
        public static final int dialog_cancel = 2131296439;
        public static final int dialog_content = 2131296440;
        public static final int dialog_sure = 2131296441;
        public static final int edit_nick_tip = 2131296462;
        public static final int et_input = 2131296470;
        public static final int et_nick_name = 2131296471;
        public static final int et_phone = 2131296472;
        public static final int et_search = 2131296473;
        public static final int et_verify_code = 2131296474;
        public static final int ff_ad_container = 2131296479;
        public static final int ig_tab_icon = 2131296526;
        public static final int imageview = 2131296538;
        public static final int include_user_info = 2131296540;
        public static final int indicator = 2131296543;
        public static final int iv_ad_icon = 2131296553;
        public static final int iv_add_avatar = 2131296554;
        public static final int iv_avatar = 2131296555;
        public static final int iv_big_picture = 2131296556;
        public static final int iv_check_icon = 2131296557;
        public static final int iv_close = 2131296558;
        public static final int iv_draw = 2131296560;
        public static final int iv_edit_close = 2131296561;
        public static final int iv_edit_text = 2131296562;
        public static final int iv_icon = 2131296563;
        public static final int iv_image = 2131296564;
        public static final int iv_login_code = 2131296566;
        public static final int iv_login_logo = 2131296567;
        public static final int iv_login_phone = 2131296568;
        public static final int iv_logo = 2131296569;
        public static final int iv_setting_2 = 2131296574;
        public static final int iv_share_item = 2131296575;
        public static final int iv_size_icon = 2131296576;
        public static final int iv_top = 2131296577;
        public static final int iv_wait_icon = 2131296579;
        public static final int line = 2131296591;
        public static final int ll_ad_play = 2131296597;
        public static final int ll_try_once = 2131296599;
        public static final int login_code_divider = 2131296607;
        public static final int login_phone_divider = 2131296608;
        public static final int photo_relative = 2131296714;
        public static final int progressBar = 2131296731;
        public static final int progressbar = 2131296734;
        public static final int rl_about = 2131296748;
        public static final int rl_account = 2131296749;
        public static final int rl_account_id = 2131296750;
        public static final int rl_app_update = 2131296751;
        public static final int rl_clean_cache = 2131296752;
        public static final int rl_edit = 2131296753;
        public static final int rl_feedback = 2131296754;
        public static final int rl_login_phone = 2131296755;
        public static final int rl_nickname = 2131296756;
        public static final int rl_privacy_policy = 2131296757;
        public static final int rl_register_date = 2131296758;
        public static final int rl_sms = 2131296759;
        public static final int root_view = 2131296762;
        public static final int rv_draw_list = 2131296768;
        public static final int rv_hot_work = 2131296770;
        public static final int rv_size = 2131296771;
        public static final int rv_styles = 2131296772;
        public static final int scroll_text = 2131296783;
        public static final int scrollview = 2131296785;
        public static final int seek_bar = 2131296796;
        public static final int share_item_download = 2131296801;
        public static final int share_item_qq = 2131296802;
        public static final int share_item_wechat = 2131296803;
        public static final int share_panel_main = 2131296804;
        public static final int tab_layout = 2131296862;
        public static final int tl_hot_word = 2131296900;
        public static final int tool_bar = 2131296902;
        public static final int top_group = 2131296907;
        public static final int tv_account_dispose = 2131296925;
        public static final int tv_account_id = 2131296926;
        public static final int tv_ad_tip = 2131296927;
        public static final int tv_add_consult = 2131296928;
        public static final int tv_add_photo = 2131296929;
        public static final int tv_added_consult = 2131296930;
        public static final int tv_app_version = 2131296931;
        public static final int tv_app_version_2 = 2131296932;
        public static final int tv_cache = 2131296933;
        public static final int tv_cancel = 2131296934;
        public static final int tv_copy = 2131296937;
        public static final int tv_custom_img_similarity_tip = 2131296938;
        public static final int tv_delete = 2131296939;
        public static final int tv_edit_hint = 2131296941;
        public static final int tv_empty = 2131296942;
        public static final int tv_help_tip = 2131296945;
        public static final int tv_hot_help = 2131296946;
        public static final int tv_hot_work_item = 2131296947;
        public static final int tv_img_high = 2131296948;
        public static final int tv_img_normal = 2131296949;
        public static final int tv_inspiration_title = 2131296950;
        public static final int tv_jump = 2131296952;
        public static final int tv_jump_2_browser = 2131296953;
        public static final int tv_left_time = 2131296955;
        public static final int tv_left_tip = 2131296956;
        public static final int tv_login_tip1 = 2131296957;
        public static final int tv_login_tip2 = 2131296958;
        public static final int tv_login_user_agreement = 2131296959;
        public static final int tv_logout = 2131296960;
        public static final int tv_name = 2131296966;
        public static final int tv_new_paint = 2131296967;
        public static final int tv_nickname = 2131296968;
        public static final int tv_ok = 2131296970;
        public static final int tv_painting_count = 2131296972;
        public static final int tv_progress = 2131296973;
        public static final int tv_redraw = 2131296975;
        public static final int tv_register_date = 2131296976;
        public static final int tv_save_paint = 2131296978;
        public static final int tv_setting = 2131296980;
        public static final int tv_share_item = 2131296981;
        public static final int tv_similarity = 2131296983;
        public static final int tv_size_choose = 2131296984;
        public static final int tv_size_name = 2131296985;
        public static final int tv_sms = 2131296986;
        public static final int tv_start_paint = 2131296987;
        public static final int tv_style = 2131296988;
        public static final int tv_style_choose = 2131296989;
        public static final int tv_time = 2131296990;
        public static final int tv_tip1 = 2131296991;
        public static final int tv_tip2 = 2131296992;
        public static final int tv_title = 2131296993;
        public static final int tv_upgrade_msg = 2131296994;
        public static final int tv_user_id = 2131296995;
        public static final int tv_user_name = 2131296996;
        public static final int tv_write_title = 2131296997;
        public static final int viewPager = 2131297014;
        public static final int view_bg = 2131297015;
        public static final int view_bottom = 2131297016;
        public static final int view_close = 2131297017;
        public static final int view_navigation_bar = 2131297020;
        public static final int view_top = 2131297024;
        public static final int vp_hot_word = 2131297032;
        public static final int web_view = 2131297033;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_custom_img = 2131492893;
        public static final int activity_draw_inspiration = 2131492894;
        public static final int activity_edit_nick = 2131492895;
        public static final int activity_home_first = 2131492896;
        public static final int activity_login = 2131492897;
        public static final int activity_main = 2131492898;
        public static final int activity_setting = 2131492900;
        public static final int activity_setting_about = 2131492901;
        public static final int activity_setting_account = 2131492902;
        public static final int activity_setting_big_picture = 2131492903;
        public static final int activity_setting_edit_user_info = 2131492904;
        public static final int activity_setting_general = 2131492905;
        public static final int activity_splash = 2131492906;
        public static final int activity_user_agree = 2131492907;
        public static final int dialog_app_upgrade = 2131492930;
        public static final int dialog_privacy_policy = 2131492931;
        public static final int dialog_share_panel = 2131492933;
        public static final int dialog_sure = 2131492934;
        public static final int dialog_upgrade = 2131492935;
        public static final int fragment_hot_word_assistant = 2131492936;
        public static final int fragment_hot_work_list = 2131492937;
        public static final int fragment_main_paint = 2131492938;
        public static final int fragment_main_profile = 2131492939;
        public static final int item_hot_work = 2131492940;
        public static final int item_main_tab = 2131492941;
        public static final int item_my_draw_list_1 = 2131492942;
        public static final int item_my_draw_list_2 = 2131492943;
        public static final int item_my_draw_list_3 = 2131492944;
        public static final int item_share_panel = 2131492945;
        public static final int layout_main_profile_user_info = 2131492946;
        public static final int size_list_layout = 2131493031;
        public static final int styles_list_layout = 2131493032;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_paint_wait = 2131689472;
        public static final int bg_qr_code = 2131689473;
        public static final int bg_user_agree = 2131689474;
        public static final int home_page_begin_create_icon = 2131689475;
        public static final int home_page_try_icon = 2131689476;
        public static final int ic_custom_img_add = 2131689477;
        public static final int ic_custom_img_close = 2131689478;
        public static final int ic_custom_img_similarity_tip = 2131689479;
        public static final int ic_default_avatar = 2131689481;
        public static final int ic_download = 2131689482;
        public static final int ic_img_high = 2131689483;
        public static final int ic_launcher = 2131689485;
        public static final int ic_launcher_round = 2131689486;
        public static final int ic_login_checkbox_nor = 2131689487;
        public static final int ic_login_checkbox_sel = 2131689488;
        public static final int ic_login_close = 2131689489;
        public static final int ic_login_code = 2131689490;
        public static final int ic_login_logo = 2131689491;
        public static final int ic_login_phone = 2131689492;
        public static final int ic_login_top = 2131689493;
        public static final int ic_login_top_2 = 2131689494;
        public static final int ic_main_tab_paint = 2131689495;
        public static final int ic_main_tab_paint_sel = 2131689496;
        public static final int ic_main_tab_profile = 2131689497;
        public static final int ic_main_tab_profile_sel = 2131689498;
        public static final int ic_profile_arrow_right = 2131689499;
        public static final int ic_profile_inspiration_empty = 2131689500;
        public static final int ic_profile_inspiration_title_underline = 2131689501;
        public static final int ic_register_take_photo = 2131689502;
        public static final int ic_seekbar_thumb = 2131689503;
        public static final int ic_setting = 2131689504;
        public static final int ic_setting_arrow_right = 2131689505;
        public static final int ic_share = 2131689506;
        public static final int ic_share_item_download = 2131689507;
        public static final int ic_share_item_download_gray = 2131689508;
        public static final int ic_share_item_qq = 2131689509;
        public static final int ic_share_item_wechat = 2131689510;
        public static final int ic_tab_coach = 2131689511;
        public static final int ic_tab_coach_sel = 2131689512;
        public static final int ic_tab_today = 2131689513;
        public static final int ic_tab_today_sel = 2131689514;
        public static final int ic_upgrade = 2131689517;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886109;
        public static final int paint_left_time = 2131886234;
        public static final int painting_count = 2131886235;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogSureStyle = 2131951895;
        public static final int LoginCheckBox = 2131951896;
        public static final int RoundedStyle = 2131951937;
        public static final int Theme_AIPaint = 2131952117;
        public static final int TransparentTheme = 2131952324;
        public static final int share_dialog_animate = 2131952688;

        private style() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static final int SharePanelItemView_sp_img = 0;
        public static final int SharePanelItemView_sp_txt = 1;
        public static final int SharePanelItemView_sp_txt_color = 2;
        public static final int[] SharePanelItemView = {2130969825, 2130969826, 2130969827};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_path = 2132082690;

        private xml() {
        }
    }
}

package im.vector.app.config;

public final class R {

    private R() {}

    public static final class array {
        public static int permalink_supported_hosts = 2130903054;
        public static int room_directory_servers = 2130903055;

        private array() {}
    }

    public static final class bool {
        public static int feature_threads_beta_feedback_enabled = 2131034119;

        public static int settings_ignored_users_visible = 2131034128;
        public static int settings_interface_bubble_default = 2131034129;
        public static int settings_interface_bubble_visible = 2131034130;
        public static int settings_labs_client_info_recording_default = 2131034131;
        public static int settings_labs_client_info_recording_visible = 2131034132;
        public static int settings_labs_deferred_dm_default = 2131034133;
        public static int settings_labs_deferred_dm_visible = 2131034134;
        public static int settings_labs_enable_voice_broadcast_default = 2131034135;
        public static int settings_labs_enable_voice_broadcast_visible = 2131034136;
        public static int settings_labs_new_app_layout_default = 2131034137;
        public static int settings_labs_new_session_manager_default = 2131034138;
        public static int settings_labs_new_session_manager_visible = 2131034139;
        public static int settings_labs_rich_text_editor_default = 2131034140;
        public static int settings_labs_rich_text_editor_visible = 2131034141;
        public static int settings_labs_thread_messages_default = 2131034142;
        public static int settings_presence_user_always_appears_offline_default =
                2131034143;
        public static int settings_presence_visible = 2131034144;
        public static int settings_root_security_privacy_visible = 2131034152;
        public static int settings_root_advanced_visible = 2131034145;
        public static int settings_root_general_visible = 2131034146;
        public static int settings_root_help_about_visible = 2131034147;
        public static int settings_root_labs_visible = 2131034148;
        public static int settings_root_legals_visible = 2131034149;
        public static int settings_root_notification_visible = 2131034150;
        public static int settings_root_preferences_visible = 2131034151;
        public static int settings_root_voice_video_visible = 2131034153;
        public static int settings_session_manager_show_ip_address = 2131034154;
        public static int settings_timeline_show_live_sender_info_default = 2131034155;
        public static int settings_timeline_show_live_sender_info_visible = 2131034156;

        private bool() {}
    }

    public static final class string {
        public static int bug_report_app_name = 2131951907;
        public static int bug_report_auto_uisi_app_name = 2131951908;
        public static int bug_report_url = 2131951910;
        public static int default_push_gateway_http_url = 2131952185;
        public static int ftue_ems_url = 2131952655;
        public static int matrix_org_server_url = 2131953193;
        public static int preferred_jitsi_domain = 2131953595;
        public static int pusher_app_id = 2131953609;
        public static int pusher_http_url = 2131953610;
        public static int threads_learn_more_url = 2131954551;

        private string() {}
    }
}

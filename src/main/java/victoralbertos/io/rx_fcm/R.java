package victoralbertos.io.rx_fcm;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name=0x7f0f0021;

    public static final int common_google_play_services_unknown_issue=0x7f0f005a;

    public static final int fcm_fallback_notification_channel_label=0x7f0f009a;

    public static final int gcm_defaultSenderId=0x7f0f00ad;

    private string() {}
  }

  public static final class integer {
    public static final int google_play_services_version=0x7f0b000a;

    private integer() {}
  }
}

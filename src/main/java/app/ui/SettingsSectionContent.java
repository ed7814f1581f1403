/*
 * Fills a detail card column with six option rows, separated by OptionDivider, for the weather,
 * calendar, reminders, email, news and topic fields of a DailyBriefingConfig. Each row gets its
 * on/off value from the model, a toggle handler kept in the composer's cache, and an optional
 * hint. A handler is rebuilt only when one of the inputs it captures reports a change. Weather and
 * calendar use OptionToggle with indexes 0 and 1, reminders and news use ResultAdapter with 1 and
 * 2, email uses GatedOptionToggle, and topic uses BriefingItem with 2. Every composer.Q call is
 * closed by a matching composer.p(false).
 */
package app.ui;

import app.voice.BriefingBuilder2;
import app.voice.DailyBriefingConfig;
import app.voice.ResultAdapter;

public final class SettingsSectionContent implements J5.f_2 {

    public final DailyBriefingConfig model;
    public final J5.c_2 onChange;
    public final AgentUiState config;
    public final ActionList state;
    public final J5.a_2 onReset;
    public final boolean enabled;

    public SettingsSectionContent(DailyBriefingConfig model, J5.c_2 onChange, AgentUiState config, ActionList state, J5.a_2 onReset, boolean enabled) {
        this.model = model;
        this.onChange = onChange;
        this.config = config;
        this.state = state;
        this.onReset = onReset;
        this.enabled = enabled;
    }

    @Override // J5.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        s.x_2 columnScope = (s.x_2) scopeArg;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K5.l_2.e(columnScope, "$this$DetailCard");
        // Uses mask 17 against 16. For example, changed 16 with composer.x() true calls
        // composer.K(), while any odd changed value draws.
        if ((changed & 17) != 16 || !composer.x()) {
            l0.f_2 weatherIcon = M5.a_2.r();
            String weatherTitle = S3.u0.W(2131755125, composer);
            String weatherSubtitle = S3.u0.W(2131755126, composer);
            DailyBriefingConfig briefing = this.model;
            boolean weatherOn = briefing.includeWeather;
            composer.Q(-1482930148);
            boolean weatherChanged = composer.f(this.onChange) | composer.h(this.config) | composer.h(this.state);
            Object weatherCached = composer.G();
            N.W_2 empty = N.l_2.a;
            // A new OptionToggle is stored with a0 when onChange, config or state changed, or the
            // cached value is the empty marker.
            if (weatherChanged || weatherCached == empty) {
                weatherCached = new OptionToggle(this.onChange, this.config, this.state, 0);
                composer.a0(weatherCached);
            }
            J5.c_2 weatherToggle = (J5.c_2) weatherCached;
            composer.p(false);
            composer.Q(-1482923921);
            // The hint shows only when weather is on and config.locationGranted is false;
            // otherwise it is null.
            String weatherHint = (!briefing.includeWeather || this.config.locationWhileUsing) ? null : S3.u0.W(2131755049, composer);
            composer.p(false);
            // Passes true where the email row passes this.enabled, and state.onWeatherHint as the
            // action that goes with the hint.
            ActionCards.OptionRow(weatherIcon, weatherTitle, weatherSubtitle, weatherOn, weatherToggle, weatherHint, true, this.state.onRequestBriefingLocation, composer, 1572864, 0);
            ActionCards.OptionDivider(0, composer);
            l0.f_2 calendarIcon = S3.u0.u();
            String calendarTitle = S3.u0.W(2131755115, composer);
            String calendarSubtitle = S3.u0.W(2131755116, composer);
            composer.Q(-1482905189);
            boolean calendarChanged = composer.f(this.onChange) | composer.h(this.config) | composer.h(this.state);
            Object calendarCached = composer.G();
            if (calendarChanged || calendarCached == empty) {
                calendarCached = new OptionToggle(this.onChange, this.config, this.state, 1);
                composer.a0(calendarCached);
            }
            J5.c_2 calendarToggle = (J5.c_2) calendarCached;
            composer.p(false);
            composer.Q(-1482898996);
            // Same rule as weather, keyed on briefing.includeCalendar and config.calendarGranted.
            String calendarHint = (!briefing.includeCalendar || this.config.calendarAllowed) ? null : S3.u0.W(2131755048, composer);
            composer.p(false);
            ActionCards.OptionRow(calendarIcon, calendarTitle, calendarSubtitle, briefing.includeCalendar, calendarToggle, calendarHint, true, this.state.onRequestCalendarPermission, composer, 1572864, 0);
            ActionCards.OptionDivider(0, composer);
            l0.f_2 remindersIcon = D3.b_2.A();
            String remindersTitle = S3.u0.W(2131755123, composer);
            String remindersSubtitle = S3.u0.W(2131755124, composer);
            composer.Q(-1482880120);
            // Only onChange is checked, because ResultAdapter receives nothing else.
            boolean remindersChanged = composer.f(this.onChange);
            Object remindersCached = composer.G();
            if (remindersChanged || remindersCached == empty) {
                remindersCached = new ResultAdapter(1, this.onChange);
                composer.a0(remindersCached);
            }
            J5.c_2 remindersToggle = (J5.c_2) remindersCached;
            composer.p(false);
            // This row has no hint and no hint action, and passes false where the weather row
            // passes true.
            ActionCards.OptionRow(remindersIcon, remindersTitle, remindersSubtitle, briefing.includeReminders, remindersToggle, null, false, null, composer, 0, 224);
            ActionCards.OptionDivider(0, composer);
            l0.f_2 emailIcon = S3.u0.y();
            String emailTitle = S3.u0.W(2131755117, composer);
            String emailSubtitle = S3.u0.W(2131755118, composer);
            composer.Q(-1482867585);
            // The email handler captures five inputs, so a change in any of them, including the
            // enabled boolean, rebuilds it.
            boolean emailChanged = composer.f(this.onChange) | composer.h(this.config) | composer.f(this.onReset) | composer.g(this.enabled) | composer.h(this.state);
            Object emailCached = composer.G();
            if (emailChanged || emailCached == empty) {
                emailCached = new GatedOptionToggle(this.onChange, this.config, this.onReset, this.enabled, this.state);
                composer.a0(emailCached);
            }
            J5.c_2 emailToggle = (J5.c_2) emailCached;
            composer.p(false);
            String emailHint;
            // When email is off, the branch still opens and closes a group with composer.Q/p, so
            // the group count matches that of the on branch.
            if (!briefing.includeEmails) {
                composer.Q(1276258792);
                composer.p(false);
                emailHint = null;
            } else {
                BriefingBuilder2 briefingBuilder = BriefingBuilder2.INSTANCE;
                emailHint = P1.a_2.i(composer, -1482843861, 2131755051, composer, false);
            }
            BriefingBuilder2 briefingBuilder = BriefingBuilder2.INSTANCE;
            // Unlike the other rows, this one passes this.enabled, and its hint appears whenever
            // email is on, whatever the permissions.
            ActionCards.OptionRow(emailIcon, emailTitle, emailSubtitle, briefing.includeEmails, emailToggle, emailHint, this.enabled, this.state.onConnectGmailForBriefing, composer, 0, 0);
            ActionCards.OptionDivider(0, composer);
            l0.f_2 newsIcon = r6.b_2.q();
            String newsTitle = S3.u0.W(2131755119, composer);
            String newsSubtitle = S3.u0.W(2131755120, composer);
            composer.Q(-1482820349);
            boolean newsChanged = composer.f(this.onChange);
            Object newsCached = composer.G();
            if (newsChanged || newsCached == empty) {
                newsCached = new ResultAdapter(2, this.onChange);
                composer.a0(newsCached);
            }
            J5.c_2 newsToggle = (J5.c_2) newsCached;
            composer.p(false);
            ActionCards.OptionRow(newsIcon, newsTitle, newsSubtitle, briefing.includeNews, newsToggle, null, false, null, composer, 0, 224);
            ActionCards.OptionDivider(0, composer);
            l0.f_2 topicIcon = S3.u0.z();
            String topicTitle = S3.u0.W(2131755121, composer);
            String topicSubtitle = S3.u0.W(2131755122, composer);
            composer.Q(-1482807260);
            boolean topicChanged = composer.f(this.onChange) | composer.h(this.config) | composer.f(this.onReset);
            Object topicCached = composer.G();
            if (topicChanged || topicCached == empty) {
                // BriefingItem receives tag 2 and captures onReset; state is not among its checked
                // inputs.
                topicCached = new BriefingItem(this.onChange, this.config, this.onReset, 2);
                composer.a0(topicCached);
            }
            J5.c_2 topicToggle = (J5.c_2) topicCached;
            composer.p(false);
            composer.Q(-1482800763);
            // The hint shows when topic is on and config.topicState.ready is false.
            String topicHint = (!briefing.includeNotifications || this.config.permissions.notificationAccess) ? null : S3.u0.W(2131755050, composer);
            composer.p(false);
            // onReset is passed as the topic row's hint action.
            ActionCards.OptionRow(topicIcon, topicTitle, topicSubtitle, briefing.includeNotifications, topicToggle, topicHint, true, this.onReset, composer, 1572864, 0);
        } else {
            composer.K();
        }
        return u5.z_2.a;
    }
}

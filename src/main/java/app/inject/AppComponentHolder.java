package app.inject;

import app.auth.CallbackMarker;
import app.auth.EmptyMarker;
import app.auth.ErrorStep;
import app.auth.LoginStep;
import app.auth.LogoutStep;
import app.auth.ProfileStep;
import app.auth.ResetStep;
import app.auth.SessionStep;
import app.auth.SignupStep;
import app.auth.TokenStep;
import app.auth.VerifyStep;
import app.boost.BoostDetailStep;
import app.boost.BoostStep;
import app.chat.adapter.AdapterItemStep;
import app.chat.adapter.AdapterStep;
import app.chats.ChatListStep;
import app.home.HomeStep;
import app.oblarix.LikesDetailStep;
import app.oblarix.LikesStep;
import app.mainmenu.MenuStep;
import app.menu.MenuActionStep;
import app.menu.MenuItemStep;
import app.menu.MenuStateStep;
import app.posts.feed.FeedItemStep;
import app.posts.feed.FeedStateStep;
import app.posts.feed.FeedStep;
import app.preferences.SettingsStep;
import app.premium.PremiumDetailStep;
import app.premium.PremiumOfferStep;
import app.premium.PremiumStep;
import app.profile.edit.EditDetailStep;
import app.profile.edit.EditStep;
import app.profile.edit.Marker;
import app.report.flow.ReportConfirmStep;
import app.report.flow.ReportDetailsStep;
import app.report.flow.ReportDoneStep;
import app.report.flow.ReportMarker;
import app.report.flow.ReportReasonStep;
import app.schedule.ScheduleStep;
import app.search.SearchStep;
import app.superchat.SuperChatStep;
import app.theme.ThemeStep;
import app.ui.settings.FragmentComponentBuilder;
import app.ui.settings.SettingsAboutStep;
import app.ui.settings.SettingsAccountStep;
import app.ui.settings.SettingsPrivacyStep;

/**
 * Implements every listed step and marker interface, so one instance can be passed wherever any of
 * these types is expected.
 */
public final class AppComponentHolder implements LoginStep, SignupStep, ResetStep, VerifyStep, LogoutStep, ProfileStep, TokenStep, SessionStep, ErrorStep, CallbackMarker, EmptyMarker, BoostStep, BoostDetailStep, ChatListStep, EditStep, EditDetailStep, Marker, MenuStep, HomeStep, LikesStep, LikesDetailStep, MenuItemStep, MenuActionStep, MenuStateStep, AdapterStep, AdapterItemStep, FeedStep, FeedItemStep, FeedStateStep, PremiumStep, PremiumDetailStep, PremiumOfferStep, SettingsStep, ThemeStep, ReportReasonStep, ReportDetailsStep, ReportConfirmStep, ReportDoneStep, ReportMarker, SearchStep, SettingsAccountStep, SettingsPrivacyStep, SettingsAboutStep, FragmentComponentBuilder, SuperChatStep, ScheduleStep, ei.b_2, gi.a_2
{    
    public final ViewModelCImpl ownerComponent;

    

    /**
     * The owner is fixed at construction, so each holder stays tied to exactly one ViewModelCImpl
     * for its lifetime. No further state or behaviour is added here.
     */
    public AppComponentHolder(ViewModelCImpl ownerComponent)
    {
        this.ownerComponent = ownerComponent;
    }

}

/*
 * Declares screen and navigation calls for the domain layer. Some methods return nothing, while
 * others return a Completable, Single or Maybe the caller can wait on, such as a String id, a bank
 * list or a CardTemplate. The nested Defaults class lets callers leave out trailing arguments.
 * Each helper takes a bit mask whose bits mark which parameters to replace with a fixed default,
 * then calls the matching interface method on the given instance. Its last argument must be null;
 * any other value throws UnsupportedOperationException before anything is delegated.
 */
package com.lanbevan.domain;

import android.os.Bundle;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import com.lanbevan.domain.analytics.PitchFromScreen;
import com.lanbevan.domain.history_search.OperationsListType;
import com.lanbevan.domain.model.CardTemplate;
import com.lanbevan.domain.model.CategoriesScreenType;
import com.lanbevan.domain.sms.SmsQueryPattern;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resources3.Period;

import app.model.AccountCategory;
import tariff.Operation;
import app.model.PredefinedAccountParams;

public interface ActivityRepository {
    void clearBackStack();

    void navigateBack();

    void openOperationsList(OperationsListType listType, String idAccount, Period period, String idCard, Boolean isExport);

    void openLink(String url);

    Maybe<String> launchBankImport(String idBank, String bankName, int donorId);

    void openTemplate(String idTemplate);

    void openMainScreenSmooth(Bundle args);

    void openAnalytics(PitchFromScreen from);

    Maybe<Object> showPremium(PitchFromScreen from, boolean showJoystick);

    void openCategoriesTab(Period initialPeriod, String idCard, boolean isCard,
                           boolean multipleSelection, String title,
                           CategoriesScreenType fromScreenType);

    Maybe<Object> openPitch(boolean showWithScroll, boolean autoPitch, PitchFromScreen from);

    Completable openRates(String from, boolean isFirstSession, String reviewContentPreview,
                          boolean isAutoOpen, boolean isCurrentSession, boolean isWaitUntilShow);

    Maybe<String> openAccount(Object data, String idCard, PredefinedAccountParams predefined);

    Maybe<List<Map<String, String>>> observeBanks();

    Completable openOperation(Operation operation, String section);

    Maybe<CardTemplate> observeCardTemplate(boolean observeOnly);

    Maybe<CardTemplate> observeCardTemplates(String idTemplate, boolean observeOnly);

    Maybe<List<Map<String, Object>>> observeOperations(Object operationTypes, String idOperation,
                                                       PredefinedAccountParams predefined,
                                                       String title);

    Maybe<String> observeCategories(Object whichCategories, ArrayList<AccountCategory> selectedCategories);

    Maybe<String> observeAccount(String defaultAccountId);

    Maybe<String> observeTitle();

    Maybe<String> openSmsScreen(boolean addEmptySelector, String templatesType);

    Maybe<SmsQueryPattern> selectSmsQueryPattern(boolean addEmptySelector, String templatesType);

    Single<Boolean> observeSmsEnabled();

    void showWebView(String link, String append_body);

    Single<Boolean> observeLoading();

    /**
     * Bit 1<<i in each mask stands for parameter i counted from zero after the instance, so 1 is
     * the first, 2 the second and 4 the third; only parameters that have a default are tested.
     */
    final class Defaults {

        /**
         * Bits 2, 8, 0x10 and 0x20 default idCard, multipleSelection, title and fromScreenType;
         * initialPeriod and isCard, bits 1 and 4, are always passed as given. Example: mask 0x28
         * keeps idCard and title but sends multipleSelection false and CATEGORIES.
         */
        public static void openCategoriesTab(ActivityRepository instance, Period initialPeriod, String idCard, boolean isCard, boolean multipleSelection, String title, CategoriesScreenType fromScreenType, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openCategoriesTab");
            instance.openCategoriesTab(initialPeriod, (mask & 2) != 0 ? null : idCard, isCard, (mask & 8) != 0 ? false : multipleSelection, (mask & 0x10) != 0 ? null : title, (mask & 0x20) != 0 ? CategoriesScreenType.CATEGORIES : fromScreenType);
        }

        /**
         * Every parameter has a default here: bit 1 nulls idBank, bit 2 nulls bankName and bit 4
         * sets donorId to 0. Example: mask 6 sends the given idBank with a null bankName and
         * donorId 0.
         */
        public static Maybe launchBankImport(ActivityRepository instance, String idBank, String bankName, int donorId, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchBankImport");
            return instance.launchBankImport((mask & 1) != 0 ? null : idBank, (mask & 2) != 0 ? null : bankName, (mask & 4) != 0 ? 0 : donorId);
        }

        /**
         * Bit 1 replaces args with null; other bits have no effect.
         */
        public static void openMainScreenSmooth(ActivityRepository instance, Bundle args, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openMainScreenSmooth");
            instance.openMainScreenSmooth((mask & 1) != 0 ? null : args);
        }

        /**
         * Only templatesType has a default, null under bit 2; addEmptySelector is always passed as
         * given.
         */
        public static Maybe selectSmsQueryPattern(ActivityRepository instance, boolean addEmptySelector, String templatesType, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSmsQueryPattern");
            return instance.selectSmsQueryPattern(addEmptySelector, (mask & 2) != 0 ? null : templatesType);
        }

        /**
         * Bit 2 makes showJoystick false; from is always passed as given.
         */
        public static Maybe showPremium(ActivityRepository instance, PitchFromScreen from, boolean showJoystick, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPremium");
            return instance.showPremium(from, (mask & 2) != 0 ? false : showJoystick);
        }

        /**
         * Bit 2 makes append_body an empty string rather than null, unlike the string defaults in
         * the other helpers.
         */
        public static void showWebView(ActivityRepository instance, String link, String append_body, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showWebView");
            instance.showWebView(link, (mask & 2) != 0 ? "" : append_body);
        }
    }
}

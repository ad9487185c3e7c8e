/*
 * Turns four combined input values into one UI state, with the branch chosen by kind. Kind 0
 * builds SearchResults from the query, the visible apps, the stored launch counts and the last
 * contact and file results. Any other kind builds ScreenTimeState from today's usage, the apps,
 * per-package limits and launcher settings. invoke copies its four arguments into the query,
 * items, extra and filter slots of a fresh instance and then runs invokeSuspend, which reads those
 * slots back with the types its branch expects.
 */
package app.launcher.search;

import androidx.core.content.ContextCompat;
import app.calc.ExpressionParser;

import app.core.SwitchHolder;

import app.launcher.AppComparator;
import app.launcher.AppInfo;
import app.launcher.LauncherSettings;

import app.launcher.data.LaunchCountEntity;

import app.screentime.MillisDescendingComparator;
import app.screentime.ScreenTimeRow;
import app.screentime.ScreenTimeState;
import app.screentime.ScreenTimeViewModel;
import app.screentime.TodayUsage;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SearchResultsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
  /**
   * Kind 0 needs a SearchViewModel owner and any other kind needs a ScreenTimeViewModel, because
   * each branch casts owner to that type.
   */
  public final int kind;
  public final ViewModel owner;
  /**
   * The four slots change type with kind: for 0 they are String, app list, launch-count list and
   * FoundResults; otherwise they are TodayUsage, app list, limits map and LauncherSettings.
   */
  public Object query;
  public List items;
  public Object extra;
  public Object filter;

  public SearchResultsLambda(ViewModel owner, kotlin.coroutines.Continuation continuation, int kind) {
    // Arity 5 covers the four combined values plus the continuation.
    super(5, continuation);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object continuation) {
    switch (this.kind) {
      case 0:
      {
        SearchResultsLambda searchBlock = new SearchResultsLambda((SearchViewModel) this.owner, (kotlin.coroutines.Continuation) continuation, 0);
        searchBlock.query = (String) p1;
        searchBlock.items = (List) p2;
        searchBlock.extra = (List) p3;
        searchBlock.filter = (FoundResults) p4;
        return searchBlock.invokeSuspend(Unit.INSTANCE);
      }
      default:
      {
        SearchResultsLambda screenTimeBlock = new SearchResultsLambda((ScreenTimeViewModel) this.owner, (kotlin.coroutines.Continuation) continuation, 1);
        screenTimeBlock.query = (TodayUsage) p1;
        screenTimeBlock.items = (List) p2;
        screenTimeBlock.extra = (Map) p3;
        screenTimeBlock.filter = (LauncherSettings) p4;
        return screenTimeBlock.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ViewModel viewModel = this.owner;
    switch (this.kind) {
      case 0:
      {
        // Rethrows if obj carries a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        String query = (String) this.query;
        Iterable apps = this.items;
        Iterable launchCounts = (List) this.extra;
        FoundResults foundResults = (FoundResults) this.filter;
        String trimmed = StringsKt.trim(query).toString();
        // A blank or whitespace-only query returns default SearchResults and skips scoring, the
        // calculator and the permission checks.
        if (trimmed.length() == 0) {
          return new SearchResults();
        }
        // The map is sized from the launch-count list, with at least 16 buckets.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(launchCounts, 10));
        if (mapCapacity < 16) {
          mapCapacity = 16;
        }
        LinkedHashMap countsByKey = new LinkedHashMap(mapCapacity);
        // If an appKey appears twice, the later count overwrites the earlier one.
        for (LaunchCountEntity launchCount : (Iterable<LaunchCountEntity>) launchCounts) {
          countsByKey.put(launchCount.appKey, launchCount.count);
        }
        // Contacts and files are reused only when they were found for this exact trimmed query;
        // otherwise empty lists are used, so results from an older query never appear.
        boolean sameQuery = Intrinsics.areEqual(foundResults.query, trimmed);
        Intrinsics.checkNotNullParameter(apps, "items");
        ArrayList scoredApps = new ArrayList();
        for (Object next : apps) {
          AppInfo appInfo = (AppInfo) next;
          // A score of 0 means no match, and the app is dropped.
          int matchScore = FuzzyMatcher.matchScore(appInfo.label, trimmed);
          kotlin.Pair scored = null;
          if (matchScore != 0) {
            // Launch count adds to the match score of matching apps
            Integer launchCount = (Integer) countsByKey.get(appInfo.key);
            // The count is clamped to 0..150 before it is added. Example: match 200 with 500
            // launches gives 150 + 200 = 350; with no stored count it stays at 200.
            Integer boosted = RangesKt.coerceIn(launchCount != null ? launchCount.intValue() : 0, 0, 150) + matchScore;
            scored = new kotlin.Pair(next, boosted);
          }
          if (scored != null) {
            scoredApps.add(scored);
          }
        }
        Iterable sortedApps = CollectionsKt.sortedWith(scoredApps, new AppComparator(2));
        ArrayList appMatches = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedApps, 10));
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) sortedApps) {
          appMatches.add(pair.getFirst());
        }
        // At most the first 8 apps after sorting are kept.
        List topApps = CollectionsKt.take(appMatches, 8);
        // Inline calculator: evaluate the query when it looks like an arithmetic expression
        String expression = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.trim(trimmed).toString(), 'x', '*', false),
            '\u00d7', '*', false), '\u00f7', '/', false), ",", "", false);
        String calculatorResult = null;
        // Input longer than 100 characters, or input that fails the expression pattern, never
        // reaches the parser.
        if (expression.length() <= 100 && CalcPatterns.expressionRegex.matches(expression)) {
          // Leading minus signs and spaces are skipped before the operator search, so "-5" leaves
          // body "5" with no operator and gives no result.
          int start = 0;
          while (start < expression.length()
              && (expression.charAt(start) == '-' || expression.charAt(start) == ' ')) {
            start++;
          }
          String body = expression.subSequence(start, expression.length()).toString();
          boolean hasOperator = false;
          for (int index = 0; index < body.length(); index++) {
            if (StringsKt.contains("+-*/%", body.charAt(index), false)) {
              hasOperator = true;
              break;
            }
          }
          // Without an operator a plain number such as "12" is not echoed back as a result; "2+3"
          // goes on to be parsed.
          if (hasOperator) {
            String compact = StringsKt.replace(expression, " ", "", false);
            ExpressionParser parser = new ExpressionParser(compact);
            BigDecimal decimal;
            try {
              // Either exception from the parser means no calculator result rather than a failed
              // search.
              decimal = parser.parseExpression();
            } catch (IllegalArgumentException | ArithmeticException e) {
              decimal = null;
            }
            // Only accept the value when the whole input was consumed
            if (decimal != null && parser.position == compact.length()) {
              // The value is rounded to 12 significant digits, trailing zeros are stripped, and it
              // is printed without an exponent: 10/4 gives "2.5", 1/3 gives "0.333333333333", and
              // 50*2 gives "100", not "1E+2".
              calculatorResult = decimal.round(new MathContext(12)).stripTrailingZeros().toPlainString();
            }
          }
        }
        List emptyList = CollectionsKt.emptyList();
        List contacts = sameQuery ? foundResults.contacts : emptyList;
        List files = sameQuery ? foundResults.files : emptyList;
        List settings = SettingsIndex.settings;
        // Queries shorter than 2 characters show no settings; "w" matches nothing here.
        if (StringsKt.trim(trimmed).toString().length() < 2) {
          settings = emptyList;
        } else {
          Iterable allSettings = SettingsIndex.settings;
          ArrayList scoredSettings = new ArrayList(CollectionsKt.collectionSizeOrDefault(allSettings, 10));
          for (SettingEntry settingEntry : (Iterable<SettingEntry>) allSettings) {
            int titleScore = FuzzyMatcher.matchScore(settingEntry.title, trimmed);
            // Keywords are normalized and split on single spaces. A keyword matches when it starts
            // with the normalized query, so "head" matches "headphones".
            List keywords = StringsKt.split(FuzzyMatcher.normalizeText(settingEntry.keywords), new char[]{' '}, false, 0);
            // A matching keyword scores 350
            int keywordScore = 0;
            for (Object keyword : keywords) {
              if (StringsKt.startsWith((String) keyword, StringsKt.trim(FuzzyMatcher.normalizeText(trimmed)).toString(), false)) {
                keywordScore = 350;
                break;
              }
            }
            // The better of the title score and the keyword score is used.
            Integer score = Math.max(titleScore, keywordScore);
            scoredSettings.add(new kotlin.Pair(settingEntry, score));
          }
          ArrayList matchingSettings = new ArrayList();
          for (Object next : scoredSettings) {
            // Only settings with a positive score are kept; the first 4 after sorting are
            // returned.
            if (((Number) ((kotlin.Pair) next).getSecond()).intValue() > 0) {
              matchingSettings.add(next);
            }
          }
          Iterable topSettings = CollectionsKt.take(CollectionsKt.sortedWith(matchingSettings, new AppComparator(3)), 4);
          ArrayList settingResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(topSettings, 10));
          for (kotlin.Pair pair : (Iterable<kotlin.Pair>) topSettings) {
            settingResults.add((SettingEntry) pair.getFirst());
          }
          settings = settingResults;
        }
        SearchViewModel searchViewModel = (SearchViewModel) viewModel;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so this flag is true when contacts
        // cannot be read.
        boolean noContactsPermission = !(ContextCompat.checkSelfPermission((Context) searchViewModel.container.deviceContent.primary, "android.permission.READ_CONTACTS") == 0);
        SwitchHolder deviceContent = searchViewModel.container.deviceContent;
        // The secondary value holds permission names; with an empty array none count as granted
        // and the last flag is true.
        String[] permissions = (String[]) deviceContent.secondary;
        // True once any of the listed permissions is granted
        boolean anyGranted = false;
        for (String permission : permissions) {
          if (ContextCompat.checkSelfPermission((Context) deviceContent.primary, permission) == 0) {
            anyGranted = true;
            break;
          }
        }
        return new SearchResults(
            trimmed,
            topApps,
            calculatorResult,
            contacts,
            files,
            settings,
            noContactsPermission,
            !anyGranted);
      }
      default:
      {
        // Screen-time branch; a null TodayUsage yields the default ScreenTimeState.
        ResultKt.throwOnFailure(obj);
        TodayUsage todayUsage = (TodayUsage) this.query;
        Iterable apps = this.items;
        Map limits = (Map) this.extra;
        LauncherSettings launcherSettings = (LauncherSettings) this.filter;
        if (todayUsage != null) {
          ArrayList uniqueApps = new ArrayList();
          // Apps are deduplicated by package name and the first entry is kept, so a package with
          // several launcher entries forms one row.
          HashSet seenPackages = new HashSet();
          for (Object app : apps) {
            if (seenPackages.add(((AppInfo) app).getPackageName())) {
              uniqueApps.add(app);
            }
          }
          // Rows for essential packages get false as their last ScreenTimeRow argument.
          Set essentialPackages = ((ScreenTimeViewModel) viewModel).container.appListManager.getEssentialPackages();
          ArrayList visibleApps = new ArrayList();
          for (Object app : uniqueApps) {
            // Hidden apps are matched by key, not by package name.
            if (!launcherSettings.hiddenApps.contains(((AppInfo) app).key)) {
              visibleApps.add(app);
            }
          }
          ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleApps, 10));
          Iterator iterator = visibleApps.iterator();
          while (iterator.hasNext()) {
            AppInfo appInfo = (AppInfo) iterator.next();
            // A package with no recorded usage counts as 0 ms, and a package with no entry in
            // limits gets a null limit.
            Long millis = (Long) todayUsage.millis.get(appInfo.getPackageName());
            long appMillis = millis != null ? millis.longValue() : 0L;
            Integer limit = (Integer) limits.get(appInfo.getPackageName());
            rows.add(
                new ScreenTimeRow(
                    appInfo, appMillis, limit, !essentialPackages.contains(appInfo.getPackageName())));
          }
          // Keep rows with at least a second of use or a limit set
          ArrayList shownRows = new ArrayList();
          for (Object next : rows) {
            ScreenTimeRow row = (ScreenTimeRow) next;
            // Rows with less than one second of use are dropped unless a limit is set: 800 ms with
            // no limit is hidden, and 0 ms with a limit is shown.
            if (row.millis >= 1000 || row.limitMinutes != null) {
              shownRows.add(next);
            }
          }
          List sortedRows = CollectionsKt.sortedWith(shownRows, new MillisDescendingComparator());
          // The total sums over all deduplicated apps, including hidden ones and those under one
          // second, so it can exceed the sum of the shown rows.
          long totalMillis = 0L;
          for (AppInfo appInfo : (Iterable<AppInfo>) uniqueApps) {
            Long millis = (Long) todayUsage.millis.get(appInfo.getPackageName());
            totalMillis += millis != null ? millis.longValue() : 0L;
          }
          return new ScreenTimeState(true, todayUsage.hasAccess, totalMillis, sortedRows);
        }
        return new ScreenTimeState();
      }
    }
  }
}

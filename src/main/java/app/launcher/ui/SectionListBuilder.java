/*
 * Adds folders, apps or search results as entries of a lazy grid or lazy column, with the branch
 * chosen by variant. Variants 0 and 1 add one folder entry, only when folders is non-empty,
 * followed by one entry per app drawn by ListItemContent. The default branch, which is the one the
 * SearchResults constructor sets up, lays out a fixed order: an optional calculation row, headed
 * lists of apps, contacts, files and settings, an optional web row, then optional permission
 * prompts for contacts and then files. Several fields change meaning with variant, so the
 * constructor used must match the branch that will run.
 */
package app.launcher.ui;

import A.U_2;
import A.s0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.launcher.IconLoader;
import app.launcher.LauncherSettings;
import app.launcher2.HomeUiState;
import app.launcher.actions.IndexedItemLambda;
import app.launcher.actions.SingleItemContent;
import app.launcher.search.SearchResults;
import app.launcher.search.SearchViewModel;
import app.widgets.ComposeUtilsKt;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the lazy grid (variant 0) or lazy column (variant 1) with folders and apps,
 * or the lazy column with the search result sections (variant 2).
 */
public final class SectionListBuilder implements Function1 {
    public final int variant;
    /**
     * Holds the folder List for variants 0 and 1, and the SearchResults for variant 2.
     */
    public final Object data;
    public final MainActivity activity;
    public final IconLoader iconLoader;
    /**
     * Holds the app List for variants 0 and 1, and the LauncherSettings for variant 2.
     */
    public final Object items;
    public final int resetCounter;
    /**
     * Holds a MutableState for the folder entry in variants 0 and 1, and the launcher MainActivity
     * used for app results in variant 2.
     */
    public final Object state;
    /**
     * Holds the HomeUiState for variants 0 and 1, and the SearchViewModel given to the permission
     * prompts in variant 2.
     */
    public final Object model;

    public SectionListBuilder(SearchResults results, MainActivity activity, IconLoader iconLoader, LauncherSettings settings, int resetCounter, MainActivity launcher, SearchViewModel viewModel) {
        this.variant = 2;
        this.data = results;
        this.activity = activity;
        this.iconLoader = iconLoader;
        this.items = settings;
        this.resetCounter = resetCounter;
        this.state = launcher;
        this.model = viewModel;
    }

    /**
     * Callers must pass 0 or 1 as variant. Any other value reaches the default branch, whose cast
     * of the folder List to SearchResults fails.
     */
    public SectionListBuilder(List folders, List apps, IconLoader iconLoader, MutableState state, HomeUiState homeUiState, int resetCounter, MainActivity activity, int variant) {
        this.variant = variant;
        this.data = folders;
        this.items = apps;
        this.iconLoader = iconLoader;
        this.state = state;
        this.model = homeUiState;
        this.resetCounter = resetCounter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.variant) {
            case 0:
                {
                    u.j_2 lazyVerticalGrid = (u.j_2) index;
                    Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
                    List folders = (List) this.data;
                    boolean empty = folders.isEmpty();
                    IconLoader iconLoader = this.iconLoader;
                    // When present, the folder entry is added before any app entries.
                    if (!empty) {
                        // Folders take a single full-width grid item
                        IndexedItemLambda spanLambda = new IndexedItemLambda(3);
                        MutableState folderState = (MutableState) this.state;
                        ItemContent folderList = new ItemContent(folders, iconLoader, folderState, 0);
                        ComposableLambdaImpl folderContent = new ComposableLambdaImpl(1985069631, folderList, true);
                        u.p_2 itemKey = new u.p_2(1, 3);
                        s0_2 slotAction = new s0_2(15, spanLambda);
                        u.p_2 itemType = new u.p_2(1, 4);
                        t.i_2 itemContent = new t.i_2(folderContent, 1);
                        ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-34608120, itemContent, true);
                        u.h_2 item = new u.h_2(itemKey, slotAction, itemType, itemLambda);
                        // The whole folders list goes into one ItemContent, so the grid gets
                        // exactly one folder entry however many folders there are.
                        lazyVerticalGrid.b.a(1, item);
                        lazyVerticalGrid.c = true;
                    }
                    IndexedItemLambda keyLambda = new IndexedItemLambda(4);
                    IndexedItemLambda typeLambda = new IndexedItemLambda(5);
                    List apps = (List) this.items;
                    int size = apps.size();
                    U_2 keys = new U_2(keyLambda, 5, apps);
                    U_2 types = new U_2(typeLambda, 6, apps);
                    MainActivity activity = this.activity;
                    HomeUiState homeUiState = (HomeUiState) this.model;
                    int resetCounter = this.resetCounter;
                    // The last ListItemContent argument follows the variant, 0 here and 1 in the
                    // column branch.
                    ListItemContent appContent = new ListItemContent(apps, iconLoader, homeUiState, resetCounter, activity, 0);
                    ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(699646206, appContent, true);
                    u.i_2 spans = u.i_2.f;
                    u.h_2 appItems = new u.h_2(keys, spans, types, composableLambda);
                    lazyVerticalGrid.b.a(size, appItems);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    t.j_2 lazyColumn = (t.j_2) index;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    List folders = (List) this.data;
                    boolean empty = folders.isEmpty();
                    IconLoader iconLoader = this.iconLoader;
                    // With no folders, the keyed "folders" entry is left out and the column starts
                    // directly with the apps.
                    if (!empty) {
                        MutableState folderState = (MutableState) this.state;
                        ItemContent folderList = new ItemContent(folders, iconLoader, folderState, 1);
                        lazyColumn.p("folders", "folders", new ComposableLambdaImpl(1162118416, folderList, true));
                    }
                    IndexedItemLambda keyLambda = new IndexedItemLambda(6);
                    IndexedItemLambda typeLambda = new IndexedItemLambda(7);
                    List apps = (List) this.items;
                    int size = apps.size();
                    U_2 keys = new U_2(keyLambda, 7, apps);
                    U_2 types = new U_2(typeLambda, 8, apps);
                    MainActivity activity = this.activity;
                    HomeUiState homeUiState = (HomeUiState) this.model;
                    int resetCounter = this.resetCounter;
                    ListItemContent appContent = new ListItemContent(apps, iconLoader, homeUiState, resetCounter, activity, 1);
                    lazyColumn.r(size, keys, types, new ComposableLambdaImpl(-632812321, appContent, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    t.j_2 lazyColumn = (t.j_2) index;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    SearchResults searchResults = (SearchResults) this.data;
                    String calcResult = searchResults.calculation;
                    MainActivity activity = this.activity;
                    // A null calculation adds no "sum" row, so the apps header comes first.
                    if (calcResult != null) {
                        SingleItemContent sumContent = new SingleItemContent(calcResult, activity, 1);
                        t.j_2.q(lazyColumn, "sum", new ComposableLambdaImpl(-583512197, sumContent, true), 2);
                    }
                    List apps = searchResults.apps;
                    // The header flag follows emptiness. For example, with two apps and no
                    // contacts, "Apps" gets true and "Contacts" gets false, and r then receives a
                    // count of 0 for contacts.
                    ComposeUtilsKt.sectionHeader(lazyColumn, "Apps", !apps.isEmpty());
                    IndexedItemLambda appKeyLambda = new IndexedItemLambda(11);
                    int appCount = apps.size();
                    U_2 appKeys = new U_2(appKeyLambda, 13, apps);
                    ItemContentType appTypes = new ItemContentType(4, apps);
                    // App results are drawn with the launcher activity and the settings, while the
                    // contact, file and settings rows use activity.
                    MainActivity launcher = (MainActivity) this.state;
                    IconLoader iconLoader = this.iconLoader;
                    LauncherSettings settings = (LauncherSettings) this.items;
                    int resetCounter = this.resetCounter;
                    LauncherItemContent appContent = new LauncherItemContent(apps, iconLoader, settings, resetCounter, launcher, 1);
                    lazyColumn.r(appCount, appKeys, appTypes, new ComposableLambdaImpl(-632812321, appContent, true));
                    List contacts = searchResults.contacts;
                    ComposeUtilsKt.sectionHeader(lazyColumn, "Contacts", !contacts.isEmpty());
                    IndexedItemLambda contactKeyLambda = new IndexedItemLambda(12);
                    int contactCount = contacts.size();
                    U_2 contactKeys = new U_2(contactKeyLambda, 14, contacts);
                    ItemContentType contactTypes = new ItemContentType(5, contacts);
                    ItemRowContent contactContent = new ItemRowContent(contacts, activity, 2);
                    lazyColumn.r(contactCount, contactKeys, contactTypes, new ComposableLambdaImpl(-632812321, contactContent, true));
                    List files = searchResults.files;
                    ComposeUtilsKt.sectionHeader(lazyColumn, "Files", !files.isEmpty());
                    IndexedItemLambda fileKeyLambda = new IndexedItemLambda(13);
                    int fileCount = files.size();
                    U_2 fileKeys = new U_2(fileKeyLambda, 11, files);
                    ItemContentType fileTypes = new ItemContentType(2, files);
                    ItemRowContent fileContent = new ItemRowContent(files, activity, 0);
                    lazyColumn.r(fileCount, fileKeys, fileTypes, new ComposableLambdaImpl(-632812321, fileContent, true));
                    List settingsResults = searchResults.settings;
                    ComposeUtilsKt.sectionHeader(lazyColumn, "Settings", !settingsResults.isEmpty());
                    IndexedItemLambda settingKeyLambda = new IndexedItemLambda(14);
                    int settingCount = settingsResults.size();
                    U_2 settingKeys = new U_2(settingKeyLambda, 12, settingsResults);
                    ItemContentType settingTypes = new ItemContentType(3, settingsResults);
                    ItemRowContent settingContent = new ItemRowContent(settingsResults, activity, 1);
                    lazyColumn.r(settingCount, settingKeys, settingTypes, new ComposableLambdaImpl(-632812321, settingContent, true));
                    // The check is length only, so a query made of spaces still adds the Web
                    // header and row.
                    if (searchResults.query.length() > 0) {
                        ComposeUtilsKt.sectionHeader(lazyColumn, "Web", true);
                        SingleItemContent webContent = new SingleItemContent(searchResults, activity, 2);
                        t.j_2.q(lazyColumn, "web", new ComposableLambdaImpl(-130121674, webContent, true), 2);
                    }
                    boolean askContacts = searchResults.canAskContacts;
                    SearchViewModel viewModel = (SearchViewModel) this.model;
                    // The two prompts are independent. Both are added, contacts before files, when
                    // both flags are true.
                    if (askContacts) {
                        PermissionHintItem contactsPrompt = new PermissionHintItem(viewModel, activity, 0);
                        t.j_2.q(lazyColumn, "ask contacts", new ComposableLambdaImpl(2120614893, contactsPrompt, true), 2);
                    }
                    if (searchResults.canAskFiles) {
                        PermissionHintItem filesPrompt = new PermissionHintItem(viewModel, activity, 1);
                        t.j_2.q(lazyColumn, "ask files", new ComposableLambdaImpl(1562630830, filesPrompt, true), 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

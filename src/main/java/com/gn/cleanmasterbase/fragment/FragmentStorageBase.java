/*
 * Lists the items found on one storage volume under expandable group headers, lets the user check
 * them, and shows a free-space header and a clean button carrying the count and total size of what
 * is checked. The subclass picks the volume through isInternal. onCreate builds the empty
 * groupItems and childItems lists, the adapter, the StorageAnalyzer and two dialogs; onCreateView
 * binds the views; onActivityCreated calls reload, which either shows the empty prompt or hands
 * both lists to the analyzer and starts a scan. The selection lives in the AppInfo objects inside
 * childItems, and countSelected, selectedSize, updateCleanButton and uncheckAll all read or write
 * it there.
 */
package com.gn.cleanmasterbase.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.StyleIds;
import com.gn.cleanmasterbase.clean.AppInfo;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.ui.AnimatedExpandableListView;
import com.gn.cleanmasterbase.ui.ConfirmDialog;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;

public abstract class FragmentStorageBase extends FragmentClean {

    private TextView freeStorageText;
    TextView promptText;
    Button cleanButton;
    ConfirmDialog progressDialog;
    ConfirmDialog deleteDialog;

    /**
     * childItems.get(i) holds the AppInfo rows under group i of groupItems; reload passes both
     * lists to the analyzer, and every selection count walks this nested structure.
     */
    ArrayList<ArrayList<AppInfo>> childItems;
    ArrayList groupItems;

    /**
     * Subclasses choose the volume: true reads the getExt* figures, false the getSd* figures, both
     * in updateHeader and in the zero-size check in reload.
     */
    protected abstract boolean isInternal();

    ProgressBar loadingProgress;
    ProgressBar headerProgress;
    StorageChildAdapter storageAdapter;
    AnimatedExpandableListView groupList;

    StorageAnalyzer storageManager;

    private void updateHeader(long cache, long apk) {
        // Skips the header entirely while the analyzer has not been created yet; stats are
        // refreshed first so the free figure is current.
        if (storageManager != null) {
            storageManager.refreshExternalStats();
            storageManager.refreshSdStats();

            long avail, total;
            if (isInternal()) {
                avail = storageManager.getExtAvailable();
                total = storageManager.getExtTotal();
            } else {
                avail = storageManager.getSdAvailable();
                total = storageManager.getSdTotal();
            }
            // A volume reporting zero total size shows the literal 0 after the label instead of a
            // formatted free size.
            if (total == 0) {
                freeStorageText.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(), getString(StringResourceIds.list_header_free_storage), ColorResourceIds.primary_text) + HtmlColors.wrapColor(getActivity(), "0", ColorResourceIds.usage_title_text)));
            } else {
                freeStorageText.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(), getString(StringResourceIds.list_header_free_storage), ColorResourceIds.primary_text) + HtmlColors.wrapColor(getActivity(), StorageAnalyzer.formatSize(avail), ColorResourceIds.usage_title_text)));
            }
        }
    }

    /**
     * Runs before onCreateView, so storageAdapter already exists when groupList.setAdapter is
     * called there, and the dialogs are ready before any listener shows them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.groupItems = new ArrayList();
        this.childItems = new ArrayList<ArrayList<AppInfo>>();
        storageAdapter = new StorageChildAdapter(this);

        this.storageManager = new StorageAnalyzer(getActivity());

        // The delete dialog can be cancelled; its confirm button goes to StorageCleanClickListener
        // and its cancel button to StorageDeleteCancelClickListener.
        deleteDialog = new ConfirmDialog(getActivity(), StyleIds.styled_dialog);
        deleteDialog.setCancelable(true);
        deleteDialog.setTitle(getString(StringResourceIds.dialog_warning));
        deleteDialog.setMessage(getString(StringResourceIds.storage_delete_dialog_content));
        deleteDialog.setButtons(getString(StringResourceIds.dialog_confirm),  new StorageCleanClickListener(this), getString(StringResourceIds.dialog_cancel), new StorageDeleteCancelClickListener(this));

        // Not cancellable, so only its single cancel button, wired to StorageCancelClickListener,
        // closes it.
        progressDialog = new ConfirmDialog(getActivity(), StyleIds.styled_dialog);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(StringResourceIds.storage_is_deleting_title));
        progressDialog.setButton(getString(StringResourceIds.dialog_cancel), new StorageCancelClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.fragment_storage, viewGroup, false);

        freeStorageText = (TextView) v.findViewById(IdRes.list_header_left);

        promptText = (TextView) v.findViewById(IdRes.storage_clean_prompt);
        loadingProgress = (ProgressBar) v.findViewById(IdRes.loading_progress);
        headerProgress = (ProgressBar) v.findViewById(IdRes.list_header_progress);

        groupList = (AnimatedExpandableListView) v.findViewById(IdRes.storage_list);
        // Passing null removes the default expand indicator from the group rows.
        groupList.setGroupIndicator(null);
        groupList.setOnChildClickListener(new StorageChildClickListener(this));
        groupList.setAdapter(storageAdapter);
        groupList.setOnGroupClickListener(new StorageGroupClickListener(this));

        cleanButton = (Button) v.findViewById(IdRes.clean_button);
        cleanButton.setText(getString(StringResourceIds.storage_button));
        cleanButton.setOnClickListener(new StorageShowDialogClickListener(this));

        return v;
    }

    public void reload() {
        // Refresh the storage statistics
        storageManager.refreshExternalStats();
        storageManager.refreshSdStats();

        // Internal storage or an SD card with zero total space skips scanning: the spinner is
        // hidden, the button enabled and onDataLoaded(0, 0) shows the empty prompt.
        if ((isInternal() && storageManager.getExtTotal() == 0) ||
                (!isInternal() && storageManager.getSdTotal() == 0)) {
            loadingProgress.setVisibility(View.GONE);
            cleanButton.setEnabled(true);
            promptText.setText(getString(StringResourceIds.storage_promt_2));
            onDataLoaded(0,0);
        } else {
            updateHeader(0,0);
            // prepareScan is given this fragment's own groupItems and childItems, and startScan runs it;
            // progress comes back through StorageProgressListener.
            storageManager.prepareScan(isInternal(), groupItems, childItems, new StorageProgressListener(this));
            storageManager.startScan();
        }
    }

    /**
     * cachePkgSize above 0 hides the prompt and shows the list; 0 or less shows the prompt, as on
     * reload's onDataLoaded(0, 0) path. The adapter, header and button text are refreshed in every
     * case.
     */
    protected void onDataLoaded(int cachePkgSize, int apkPkgSize) {
        // Show the prompt if nothing was found
        if (cachePkgSize > 0) {
            promptText.setVisibility(View.GONE);
            groupList.setVisibility(View.VISIBLE);
        } else {
            promptText.setVisibility(View.VISIBLE);
        }

        storageAdapter.notifyDataSetChanged();
        updateHeader(0, 0);
        updateCleanButton();
    }

    /**
     * reload needs the views bound in onCreateView, which has run by the time onActivityCreated is
     * called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With nothing checked the button shows only the base label; with 3 rows checked it shows the
     * label followed by (3/, the formatted sum of their sizes, and ).
     */
    final void updateCleanButton() {
        int count = countSelected();
        if (count == 0) {
            cleanButton.setText(getString(StringResourceIds.storage_button));
        } else {
            cleanButton.setText(getString(StringResourceIds.storage_button) + "(" + count + "/" + StorageAnalyzer.formatSize(selectedSize()) + ")");
        }
    }

    /**
     * Counts checked rows across every group; returns 0 when childItems is empty.
     */
    final int countSelected() {
        int count = 0;
        for (ArrayList<AppInfo> children : childItems) {
            for (AppInfo appInfo : children) {
                if (appInfo.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Sums getSize of the checked rows in a long, so large totals are not cut to int range.
     */
    private long selectedSize() {
        long total = 0;
        for (ArrayList<AppInfo> children : childItems) {
            for (AppInfo appInfo : children) {
                if (appInfo.isSelected()) {
                    total += appInfo.getSize();
                }
            }
        }
        return total;
    }

    /**
     * Only clears the flags; it does not redraw the list or the button, so callers must call
     * notifyDataSetChanged and updateCleanButton themselves for the change to show.
     */
    final void uncheckAll() {
        for (ArrayList<AppInfo> children : childItems) {
            for (AppInfo appInfo : children) {
                appInfo.setSelected(false);
            }
        }
    }
}

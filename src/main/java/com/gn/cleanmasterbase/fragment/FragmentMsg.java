/*
 * Shows a list of message conversations with checkboxes so the user can select items and clear
 * them with an animated dismiss. onCreate creates the item lists once, and setRetainInstance keeps
 * them. onCreateView rebuilds the views and a MsgAdapter wrapped in a decorator and a
 * DismissAdapter. reloadData gets the ConversationStore on its first call and starts MsgLoadTask
 * on a background thread. refreshContent then redraws the list, headers and clean button from
 * messageItems and the store's counts. The deleted and checked flags on each MessageItem drive
 * every selection check here, and onDestroy cancels the dialog and releases the store.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.DropMenu;
import com.gn.cleanmasterbase.PrivacyActivity;
import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.data.ConversationStore;
import com.gn.cleanmasterbase.data.MessageItem;
import com.gn.cleanmasterbase.util.TextFormatter;
import com.gn.cleanmasterbase.ui.StyledDialog;
import com.listanim.widget.decorator.AdapterDecorator;
import com.listanim.widget.decorator.simple.SimpleAdapterDecorator;
import com.listanim.widget.dismiss.DismissAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentMsg extends FragmentClean {
        private TextView leftHeaderText;
        private TextView rightHeaderText;
        private TextView emptyView;
        ProgressBar progressBar;
        private AdapterView.OnItemClickListener itemClickListener;
        /**
         * Passed to DropMenu in onCreateView as the menu group to show.
         */
        int menuGroup = 0;
        ListView listView;
        Button cleanButton;
        CheckBox cleanCheckBox;
        DropMenu dropMenu;
        StyledDialog dialog;
        MsgAdapter adapter;
        DismissAdapter animationAdapter;
        AdapterDecorator wrappedAdapter;
        ConversationStore manager;
        /**
         * Raw list of MessageItem; each helper below casts it when iterating.
         */
        List messageItems;
        List selectedItems;

        CompoundButton.OnCheckedChangeListener checkChangeListener = new MsgCheckAllListener(this);
        Handler handler = new MsgHandler(this);

        // 是否存在未删除且已勾选的项
        final boolean hasPendingChecked() {
                // Returns true at the first item that is checked and not deleted, so an empty or
                // fully deleted list gives false.
                for (MessageItem messageItem : (List<MessageItem>) this.messageItems) {
                        if ((messageItem.deleted) || (!messageItem.checked)) continue;
                        return true;
                }
                return false;
        }

        // 未删除的项是否全部已勾选
        final boolean isAllResolved() {
                // Returns false at the first undeleted, unchecked item, so an empty list or one
                // where every item is deleted counts as all resolved. For example, items {deleted,
                // checked, unchecked} give false because of the third item.
                for (MessageItem messageItem : (List<MessageItem>) this.messageItems) {
                        if ((messageItem.deleted) || (messageItem.checked)) continue;
                        return false;
                }
                return true;
        }

        // 所有项都已删除
        private boolean isAllDone() {
                // Also true for an empty list, which makes updateCleanButton hide the select-all
                // checkbox when nothing is loaded.
                for (MessageItem messageItem : (List<MessageItem>) this.messageItems) {
                        if (!messageItem.deleted) {
                                return false;
                        }
                }
                return true;
        }

        // 更新清理按钮文字
        final void updateCleanButton() {
                // The count comes from the store, not from messageItems, so the label follows the
                // store's selection. For example, 3 selected gives the button text plus "(3)".
                int count = this.manager.getSelectedCount();
                if (count == 0) {
                        this.cleanButton.setText(getString(R.string.msg_button));
                }
                else {
                        this.cleanButton.setText(new StringBuilder(String.valueOf(getString(R.string.msg_button))).append("(").append(count).append(")").toString());
                }
                // The select-all checkbox disappears once no undeleted item remains.
                cleanCheckBox.setVisibility(isAllDone() ? View.GONE : View.VISIBLE);
        }

        protected void refreshContent() {
                // The adapter is notified before the visibility switch so the list shows current
                // data when it becomes visible.
                this.adapter.notifyDataSetChanged();
                if (this.messageItems.size() == 0) {
                        this.emptyView.setVisibility(View.VISIBLE);
                        this.listView.setVisibility(View.GONE);
                } else {
                        this.emptyView.setVisibility(View.GONE);
                        this.listView.setVisibility(View.VISIBLE);
                }
                // 更新清理按钮
                updateCleanButton();
                // 更新标题
                leftHeaderText.setText(Html.fromHtml(new StringBuilder(String.valueOf(TextFormatter.colorize(this.getActivity(), this.getString(R.string.msg_header_1), R.color.primary_text))).append(TextFormatter.colorize(this.getActivity(), new StringBuilder().append(this.messageItems.size()).toString(), R.color.usage_title_text)).toString()));
                // The left header shows messageItems.size(), which still counts items flagged
                // deleted, while the right header shows the store's total count.
                rightHeaderText.setText(Html.fromHtml(new StringBuilder(String.valueOf(TextFormatter.colorize(this.getActivity(), this.getString(R.string.msg_header_2), R.color.primary_text))).append(TextFormatter.colorize(this.getActivity(), new StringBuilder().append(this.manager.getTotalCount()).toString(), R.color.usage_title_text)).toString()));
        }

        /**
         * Needs onCreateView to have run first, because progressBar, dropMenu and
         * itemClickListener are all set there.
         */
        public void reloadData() {
                if (manager == null) {
                        manager = ConversationStore.getInstance(getActivity());
                        // The null check on manager means the load starts only once per retained
                        // instance; later calls reuse the loaded data.
                        new Thread(new MsgLoadTask(this)).start();
                }else {
                        // A gone progress bar is taken to mean loading has finished, so only then
                        // is the activity's menu button shown again.
                        if (progressBar.getVisibility() == View.GONE) {
                                ((PrivacyActivity) getActivity()).menuButton.setVisibility(View.VISIBLE);
                        }
                }
                // titleBar is reached statically on PrivacyActivity, so this fragment's menu and
                // listener are set again on each reload.
                PrivacyActivity.titleBar.setDropMenu(this.dropMenu);
                PrivacyActivity.titleBar.setOnMenuItemClickListener(this.itemClickListener);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Redraws the list and counts when a launched activity returns, since the store's
                // data may have changed.
                this.refreshContent();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Retained across configuration changes, so onCreate runs once and the lists and
                // manager survive while onCreateView rebuilds the views and the adapter around them.
                this.setRetainInstance(true);
                this.messageItems = new ArrayList();
                this.selectedItems = new ArrayList();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fragment_msg, container, false);

                leftHeaderText = (TextView) view.findViewById(R.id.list_header_left);
                rightHeaderText = (TextView) view.findViewById(R.id.list_header_right);
                emptyView = (TextView) view.findViewById(R.id.conversations_nomsg);

                progressBar = (ProgressBar) view.findViewById(R.id.loading_progress);

                listView = (ListView) view.findViewById(R.id.conversations_list);
                // 条目点击事件
                listView.setOnItemClickListener(new MsgItemClickListener(this));

                // 为ListView包装适配器
                adapter = new MsgAdapter(this, getActivity());
                // The decorator wraps MsgAdapter and the DismissAdapter wraps the decorator; the
                // list view gets only the outermost adapter.
                wrappedAdapter = new SimpleAdapterDecorator(adapter);
                animationAdapter = new DismissAdapter(wrappedAdapter, new MsgDismissCallback(this));
                animationAdapter.setListView(listView);
                listView.setAdapter(animationAdapter);

                // 清理按钮
                cleanButton = (Button) view.findViewById(R.id.clean_button);
                // The first label has no count, and updateCleanButton adds one once a selection
                // exists.
                cleanButton.setText(getString(R.string.msg_button));
                cleanButton.setOnClickListener(new MsgCleanClickListener(this));

                cleanCheckBox = (CheckBox) view.findViewById(R.id.clean_checkbox);
                cleanCheckBox.setOnCheckedChangeListener(checkChangeListener);

                dialog = new StyledDialog(getActivity(), R.style.styled_dialog);
                // Built here rather than in onCreate, so it is recreated with each new view for
                // the current activity.
                dropMenu = new DropMenu(getActivity(), R.array.drop_menu_content_group, this.menuGroup);
                itemClickListener = new MsgMenuItemClickListener(this);
                return view;
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // A dialog still showing is cancelled so it does not outlive the fragment.
                if (this.dialog != null && this.dialog.isShowing()) {
                        this.dialog.cancel();
                }
                // manager stays null if reloadData was never called, so release runs only after
                // the store was obtained.
                if (this.manager != null) {
                        this.manager.release();
                }
        }
}

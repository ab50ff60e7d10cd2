/*
 * Lists the device's Google accounts, saves the chosen address and moves on to MainLockActivity.
 * onCreate asks for GET_ACCOUNTS when it is needed. loadAccounts runs at once or after the
 * permission is granted; it fills accounts and switches the ViewAnimator between the list and the
 * no-accounts child. onClick stores the adapter's selected email in CalcApp when accounts exist;
 * with none, it continues without saving.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.calc.adapter.SelectEmailAdapter;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.List;

import model.AccountItem;

public class SelectEmailActivity extends BaseActivity {
    Button btn;
    SelectEmailAdapter adapter;
    RecyclerView recyclerview;
    CenterTitleToolbar toolbar;
    ViewAnimator viewanimator;
    /**
     * Only loadAccounts fills this list; onClick reads its size to decide whether a selection is
     * required.
     */
    List<AccountItem> accounts = new ArrayList();

    private void loadAccounts() {
        try {
            // Needs GET_ACCOUNTS; an exception here or below shows child 1 instead of propagating.
            Account[] accountsByType = AccountManager.get(this).getAccountsByType("com.google");
            if (accountsByType != null && accountsByType.length > 0) {
                // The first account starts out selected
                for (int i = 0; i < accountsByType.length; i++) {
                    if (i == 0) {
                        accounts.add(new AccountItem(accountsByType[i].name, true));
                    } else {
                        accounts.add(new AccountItem(accountsByType[i].name, false));
                    }
                }
            }
            // If permission is denied, this line never runs, so adapter stays null and accounts
            // stays empty, and onClick goes straight to MainLockActivity.
            adapter = new SelectEmailAdapter(this);
            recyclerview.setAdapter(adapter);
            if (accounts == null || accounts.size() <= 0) {
                // Child 1 is shown when there are no accounts to list, child 0 when there are.
                viewanimator.setDisplayedChild(1);
                return;
            }
            adapter.addItems(accounts);
            viewanimator.setDisplayedChild(0);
        } catch (Exception e) {
            e.printStackTrace();
            viewanimator.setDisplayedChild(1);
        }
    }

    public void onClick() {
        Intent intent;
        // The toast path needs accounts to be present and no selected email from the adapter;
        // every other path finishes and starts MainLockActivity.
        if (accounts != null && accounts.size() > 0) {
            if (adapter == null || adapter.getSelectedEmail() == null) {
                Toast.makeText(this, "Please select email address to continue", Toast.LENGTH_SHORT).show();
                return;
            }
            CalcApp.getInstance().setEmail(adapter.getSelectedEmail());
            // finish() before startActivity still starts the new screen and keeps this one out of
            // the back stack.
            finish();
            intent = new Intent(this, MainLockActivity.class);
        } else {
            finish();
            intent = new Intent(this, MainLockActivity.class);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492908);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Select Email");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Below API 23 permissions are granted at install, so accounts load directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, "android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED) {
            loadAccounts();
        } else {
            // Request code 101 is matched in onRequestPermissionsResult.
            requestPermissions(new String[]{"android.permission.GET_ACCOUNTS"}, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 101) {
            // An empty result array is treated as a denial, so accounts are not loaded.
            if (iArr.length <= 0 || iArr[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("Grant Permission");
                dialog.setCancelable(false);
                dialog.setMessage("Please grant permission to access additional functionality.");
                // DismissListener receives this activity and the dialog; accounts stay empty on
                // this path, so onClick continues without saving an email.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "DISMISS", new DismissListener(this, dialog));
                dialog.show();
                return;
            }
            loadAccounts();
        }
    }
}

/*
 * Robolectric tests drive three list adapters the way a RecyclerView would. setUp gives each test
 * a fresh activity and a RecyclerView parent. Each case builds a holder with createViewHolder,
 * fills it with bindViewHolder and then reads the holder's views. The safety-issue case checks the
 * label, colour and click callback for each status. The approval-step cases check numbering,
 * decision text and the attachment strip, including the intents a tapped attachment starts and the
 * shared Global.BigPictureShowList. The last case checks the name and type icon of a plain
 * attachment row.
 */
package com.torremex.emp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torremex.emp.R;
import com.torremex.emp.activity.BigPictureShowActivity;
import com.torremex.emp.activity.FileDisplayActivity;
import com.torremex.emp.model.CurrencyProcess;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.SafeManage;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists that turn a status code into what a row shows: safety issues and approval steps. */
@RunWith(RobolectricTestRunner.class)
public class StatusAdaptersTest {
    /**
     * Rebuilt by setUp before every test, so no test sees intents or views left over from another.
     */
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it works as a context,
        // and its shadow records the activities later started from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        // RecyclerView refuses to generate layout params without a layout manager, so inflating a
        // row with this list as parent would otherwise throw.
        list.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Only status is set, so the rows differ in nothing but the status code.
     */
    private static SafeManage issue(String status) {
        SafeManage s = new SafeManage();
        s.status = status;
        return s;
    }

    @Test
    public void safetyIssueRowsShowTheStatusInItsColourAndATapHandsOverTheRecord() {
        SafeManageListAdapter adapter = new SafeManageListAdapter(activity);
        // The null status is checked too: the test expects the same text and orange colour as the
        // index-3 case.
        List<SafeManage> issues = Arrays.asList(issue("1"), issue("2"), issue("9"), issue(null));
        adapter.setItems(issues);
        final List<SafeManage> tapped = new ArrayList<>();
        // The listener keeps the record it is handed, so the loop can compare it by identity with
        // the bound item.
        adapter.setOnItemClickListener((view, data) -> tapped.add(data));
        // Expected label and colour for each position of issues, in the same order.
        String[] texts = {"待确认", "已完成", "已超时", "待处理"};
        int[] colours = {R.color.orange, R.color.green, R.color.red, R.color.orange};

        for (int i = 0; i < texts.length; i++) {
            // A new holder for each position keeps one binding's state from hiding a fault in the
            // next.
            SafeManageListAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(texts[i], row.statusTv.getText().toString());
            // getCurrentTextColor returns a resolved ARGB int, so the resource id is resolved the
            // same way before comparing.
            assertEquals(ContextCompat.getColor(activity, colours[i]), row.statusTv.getCurrentTextColor());
            // Each click appends one entry, so tapped.get(i) is the record from this click;
            // assertSame demands the very instance passed to setItems.
            row.itemView.performClick();
            assertSame(issues.get(i), tapped.get(i));
        }
    }

    private static CurrencyProcess step(String status, String picUrl) {
        CurrencyProcess p = new CurrencyProcess();
        p.processStatus = status;
        p.picUrl = picUrl;
        return p;
    }

    @Test
    public void approvalStepsAreNumberedAndShowTheDecision() {
        CurrencyProcessAdapter adapter = new CurrencyProcessAdapter(activity);
        // Statuses "0", "1", "2" and null, all without attachments.
        adapter.setItems(Arrays.asList(step("0", null), step("1", null), step("2", null), step(null, null)));
        // The step label follows the position, not the status.
        String[] numbers = {"流程一", "流程二", "流程三", "流程四"};
        String[] texts = {"审批状态：未处理", "审批状态：同意", "审批状态：不同意", "审批状态："};

        for (int i = 0; i < texts.length; i++) {
            CurrencyProcessAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(numbers[i], row.tvLasdpNum.getText().toString());
            assertEquals(texts[i], row.tvLasdpStatus.getText().toString());
            // With a null picUrl the attachment container is expected to stay GONE.
            assertEquals(View.GONE, row.linear_file.getVisibility());
        }
    }

    @Test
    public void anApprovalAttachmentOpensAPictureInTheViewerAndADocumentInTheFileViewer() {
        CurrencyProcessAdapter adapter = new CurrencyProcessAdapter(activity);
        // picUrl holds a JSON array of name/path objects: one picture with an upper-case .JPG
        // extension and one PDF.
        adapter.setItems(Arrays.asList(step("1",
                "[{\"name\":\"整改.JPG\",\"path\":\"p/a.JPG\"},{\"name\":\"批复.pdf\",\"path\":\"p/b.pdf\"}]")));
        CurrencyProcessAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // One child view per attachment, in array order.
        assertEquals(2, row.linear_iv.getChildCount());

        row.linear_iv.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the second click
        // sees only the file-viewer intent.
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigPictureShowActivity.class.getName(), picture.getComponent().getClassName());
        // serial 0 and a list size of 1 mean the viewer list holds only the picture, not the PDF.
        assertEquals(0, picture.getIntExtra("serial", -1));
        assertEquals(1, Global.BigPictureShowList.size());
        assertEquals(Api.IMAGE_DOMAIN_URL + "p/a.JPG", Global.BigPictureShowList.get(0).path);

        // Global.BigPictureShowList is static, so it keeps what the first click stored while the
        // second one runs.
        row.linear_iv.getChildAt(1).performClick();
        Intent file = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(Api.IMAGE_DOMAIN_URL + "p/b.pdf", file.getStringExtra("url"));
    }

    @Test
    public void aRecycledApprovalRowShowsOnlyItsOwnAttachments() {
        CurrencyProcessAdapter adapter = new CurrencyProcessAdapter(activity);
        adapter.setItems(Arrays.asList(step("1", "[{\"name\":\"a.pdf\",\"path\":\"p/a.pdf\"}]"), step("0", null),
                step("2", "[{\"name\":\"b.pdf\",\"path\":\"p/b.pdf\"}]")));
        CurrencyProcessAdapter.ViewHolder row = adapter.createViewHolder(list, 0);

        // Binding row 1 into the same holder must drop row 0's attachment view and hide the
        // container again.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(0, row.linear_iv.getChildCount());
        assertEquals(View.GONE, row.linear_file.getVisibility());

        adapter.bindViewHolder(row, 2);
        // Exactly one child after binding row 2 shows that row 0's view was not kept alongside the
        // new one.
        assertEquals(1, row.linear_iv.getChildCount());
        assertEquals(View.VISIBLE, row.linear_file.getVisibility());
    }

    @Test
    public void anAttachmentSentWithAUrlShowsItsFileNameAndTheIconOfItsType() {
        PmAttachmentChildListAdapter adapter = new PmAttachmentChildListAdapter(activity);
        adapter.setActivityType(201);
        PmAttachment file = new PmAttachment();
        file.fileName = "验收资料.pdf";
        file.url = "upload/a.pdf";
        adapter.setItems(Arrays.asList(file));
        PmAttachmentChildListAdapter.ViewHolder row = adapter.createViewHolder(list, 0);

        adapter.bindViewHolder(row, 0);
        assertEquals("验收资料.pdf", row.nameTv.getText().toString());
        // The shadow drawable reports the resource it was loaded from; the .pdf name is expected
        // to select R.drawable.file_pdf.
        assertEquals(R.drawable.file_pdf, shadowOf(row.imageTypeIv.getDrawable()).getCreatedFromResId());
    }
}

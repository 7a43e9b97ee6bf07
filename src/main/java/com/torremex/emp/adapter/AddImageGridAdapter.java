/*
 * Shows a grid of pictures for one of four host screens and turns taps into calls on that screen.
 * A CommonPicture whose path is the literal "test" acts as the add button; any other path is
 * loaded as an image and can be deleted or opened. mType, set through setActivityType, picks which
 * host class the stored Context is cast to for pickImage and deletePhoto, so the Context must be
 * that screen. Taps on a whole row reach the optional item listener through the picture stored in
 * the view's tag.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.AddFeedbackActivity;
import com.torremex.emp.activity.AddSafeManageActivity;
import com.torremex.emp.activity.BigPictureShowActivity;
import com.torremex.emp.activity.FileDisplayActivity;
import com.torremex.emp.activity.SafeManageApprovalActivity;
import com.torremex.emp.activity.SafeManageSolveActivity;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Global;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddImageGridAdapter extends RecyclerView.Adapter<AddImageGridAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * 1 AddSafeManageActivity
     * 2 SafeManageSolveActivity
     * 3 SafeManageApprovalActivity
     * 4 AddFeedbackActivity
     */
    public int mType;

    private List<CommonPicture> mList = new ArrayList<>();

    /**
     * Read only while binding, and setShowDeleteIcon does not notify the adapter, so a change
     * reaches only rows bound after it.
     */
    private boolean mIsShowDeleteIcon = false;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public AddImageGridAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<CommonPicture> items) {
        // Keeps the caller's list itself, so getItems returns that same list and outside edits
        // appear after the next refresh.
        this.mList = items;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setShowDeleteIcon(boolean isShowDeleteIcon) {
        mIsShowDeleteIcon = isShowDeleteIcon;
    }

    public List<CommonPicture> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_add_image_grid, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // Each row view sends its clicks to this adapter's onClick, which passes them on to
        // mOnItemClickListener.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CommonPicture cPicture = mList.get(position);
        final String path = cPicture.path;
        // The "test" entry is the add button: it shows the add drawable and never has a delete
        // icon.
        if ("test".equals(path)) {
            holder.imageIv.setImageResource(R.drawable.add_image_btn);
            holder.delIv.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance()
                    .loadImage(mContext, path, holder.imageIv);
            holder.delIv.setVisibility(View.VISIBLE);
            holder.delIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paths containing the image domain are already uploaded and are not deleted
                    // here. Other paths go to the host's deletePhoto by position; for an mType
                    // outside 1 to 4 nothing happens.
                    if (!path.contains(Api.IMAGE_DOMAIN_URL)) {
                        if (mType == 1) {
                            ((AddSafeManageActivity) mContext).deletePhoto(position);
                        } else if (mType == 2) {
                            ((SafeManageSolveActivity) mContext).deletePhoto(position);
                        } else if (mType == 3) {
                            ((SafeManageApprovalActivity) mContext).deletePhoto(position);
                        } else if (mType == 4) {
                            ((AddFeedbackActivity) mContext).deletePhoto(position);
                        }
                    }
                }
            });
        }
        holder.imageIv.setVisibility(View.VISIBLE);

        // With the flag on, only real pictures show the delete icon. With it off, every delete
        // icon is hidden, and a "test" entry in the last position hides its image too, removing
        // the add button. A "test" entry elsewhere stays visible.
        if (mIsShowDeleteIcon) {
            if (!"test".equals(path)) {
                holder.delIv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.delIv.setVisibility(View.GONE);
            if (position == mList.size() - 1) {
                //如果不显示删除图标并且是最后一项，如果是"test"则隐藏之
                if ("test".equals(mList.get(position).path)) {
                    holder.imageIv.setVisibility(View.GONE);
                }
            }
        }

        holder.imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = cPicture.path;
                // A null or empty path makes the tap do nothing.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if (!TextUtils.isEmpty(path)) {
                    if ("test".equals(path)) {
                        if (mType == 1) {
                            ((AddSafeManageActivity) mContext).pickImage();
                        } else if (mType == 2) {
                            ((SafeManageSolveActivity) mContext).pickImage();
                        } else if (mType == 3) {
                            ((SafeManageApprovalActivity) mContext).pickImage();
                        } else if (mType == 4) {
                            ((AddFeedbackActivity) mContext).pickImage();
                        }
                    } else {
                        // The extension is the text after the last dot. For a path with no dot,
                        // lastIndexOf gives -1, so the whole path is used; for example "abc" gives
                        // "abc" and falls through to the file viewer.
                        String urlExt = path.substring(path.lastIndexOf(".") + 1);

                        if (!TextUtils.isEmpty(urlExt)) {
                            urlExt = urlExt.toLowerCase();

                            if ("jpg".equals(urlExt)
                                    || "jpeg".equals(urlExt)
                                    || "png".equals(urlExt)
                                    || "gif".equals(urlExt)) {
                                // The big picture screen reads this static list, so it is replaced
                                // with a one-item list and opened at index 0.
                                Global.BigPictureShowList = new ArrayList<>();
                                Global.BigPictureShowList.clear();

                                CommonPicture picture = new CommonPicture();
                                picture.path = path;

                                Global.BigPictureShowList.add(picture);
                                BigPictureShowActivity.startActivity(mContext, 0);

                            } else {
                                if (!TextUtils.isEmpty(path)) {
                                    // Non-image files are opened with the image domain prefixed to
                                    // the path, unless it is already a full address or a local file.
                                    boolean isFullOrLocal = path.contains("://") || new File(path).exists();
                                    // For example, "doc/a.pdf" is opened as Api.IMAGE_DOMAIN_URL +
                                    // "doc/a.pdf". A path containing "://", or a file that exists
                                    // on the device, is passed on unchanged.
                                    FileDisplayActivity.show(mContext, isFullOrLocal ? path : Api.IMAGE_DOMAIN_URL + path);
                                }
                            }
                        }

                    }
                }
            }
        });

        // The tag is what onClick hands to the item listener for this row.
        holder.itemView.setTag(cPicture);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (CommonPicture) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.del_iv)
        ImageView delIv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CommonPicture cPicture);
    }

    @Override
    public int getItemCount() {
        // A list set to null by setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }
}

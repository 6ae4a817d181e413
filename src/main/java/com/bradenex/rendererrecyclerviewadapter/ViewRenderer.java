package com.bradenex.rendererrecyclerviewadapter;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Type;

/**
 * Pairs one model class with one view holder type.
 */
public abstract class ViewRenderer<M extends ViewModel, VH extends ViewHolder> {

    /**
     * Type of model that this renderer can bind to views
     */
    private final Type mType;

    private Context mContext;

    public ViewRenderer(Class<M> modelType) {
        mType = modelType;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    protected Context getContext() {
        return mContext;
    }

    protected VH performCreateViewHolder(ViewGroup parent) {
        // The context is taken from the parent on every creation, so getContext returns null until
        // a holder has been created.
        setContext(parent.getContext());
        return createViewHolder(parent);
    }

    protected void performBindView(int position, int viewId, M model, VH holder) {
        // Records the model's runtime class, which may be a subclass of M, before the subclass
        // binds.
        holder.setType(model.getClass());
        bindView(position, viewId, model, holder);
    }

    /**
     * Returns the Class passed to the constructor.
     */
    public Type getType() {
        return mType;
    }

    /**
     * Create the view holder to use for this renderer
     *
     * @param parent The ViewGroup whose context is used for the new view holder.
     * @return A new view holder for the model this renderer can bind to views
     */
    public abstract VH createViewHolder(ViewGroup parent);

    /**
     * Binds the given model to the view holder.
     */
    public abstract void bindView(int position, int viewId, M model, VH viewHolder);

}

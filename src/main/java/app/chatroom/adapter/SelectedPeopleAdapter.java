/*
 * Lists the people a gift can be sent to as tappable avatar chips. A level of 1 marks a person as
 * selected: the selected icon shows, the unselected photo hides and the label background switches.
 * The label reads 房主 for rank 0, the getAvatarUrl text for rank -1, and otherwise the rank
 * followed by 麦. Taps only report the row position to the listener. The adapter never changes
 * selection itself, so the caller updates the data and calls setPersons.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;
import com.caltatia.modulechatroom.data.SendGiftPerson;

import java.util.ArrayList;
import java.util.List;

public class SelectedPeopleAdapter extends RecyclerView.Adapter<SelectedPeopleAdapter.PersonViewHolder> {

    private Context context;
    /**
     * Replaced as a whole by setPersons. It starts empty so getItemCount works before any data
     * arrives.
     */
    private List<SendGiftPerson> persons;
    private OnPersonSelectListener personSelectListener;

    public SelectedPeopleAdapter(Context context) {
        this.context = context;
        this.persons = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show after the
     * next notify.
     */
    public void setPersons(List<SendGiftPerson> persons) {
        this.persons = persons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item gets layout params that suit
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_selected_people, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        SendGiftPerson person = persons.get(position);

        ImageLoader.loadImageWithWidth(holder.photoView.getContext(), person.getUserId(),
                holder.photoView, 86.0F);

        // The two views are toggled together on every bind, so exactly one of them is visible even
        // on a recycled holder.
        holder.selectedIcon.setVisibility(person.getLevel() == 1 ? View.VISIBLE : View.GONE);
        holder.unselectedPhotoView.setVisibility(person.getLevel() == 1 ? View.GONE : View.VISIBLE);
        holder.labelView.setBackgroundResource(person.getLevel() == 1 ? R.drawable.seleced_people_lable_bg : R.drawable.unselected_people_bg);
        // Rank 0 gets the 房主 label and -1 takes its label text from getAvatarUrl. Any other rank,
        // for example 3, reads 3麦.
        if(person.getRank()==0){
            holder.labelView.setText("房主");
        }
        else if(person.getRank()==-1){
            holder.labelView.setText(person.getAvatarUrl());
        }
        else {
            holder.labelView.setText(person.getRank() + "麦");
        }
        holder.selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personSelectListener != null) {
                    // Reports the position captured at bind time. setPersons rebinds every row, so
                    // it matches the data after each full refresh.
                    personSelectListener.onPersonSelected(position);
                }
            }
        });
    }

    public void setOnPersonSelectListener(OnPersonSelectListener listener) {
        this.personSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does no findViewById calls.
     */
    public class PersonViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout selectedLayout;

        private TextView labelView;
        private CircleImageView photoView;
        private ImageView selectedIcon;
        private CircleImageView unselectedPhotoView;

        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.selectedLayout = itemView.findViewById(R.id.rl_main);
            this.photoView = itemView.findViewById(R.id.iv_photo);
            this.selectedIcon = itemView.findViewById(R.id.iv_selected);
            this.labelView = itemView.findViewById(R.id.tv_user_label);
            this.unselectedPhotoView = itemView.findViewById(R.id.iv_photo_unselected);
        }
    }

    /**
     * Receives the adapter position of the tapped chip.
     */
    public interface OnPersonSelectListener {
        void onPersonSelected(int index);
    }
}

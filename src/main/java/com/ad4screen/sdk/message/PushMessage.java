/*
 * Holds one push message's content and display flags and carries them across Android Parcels.
 * writeToParcel and the private Parcel constructor must keep exactly the same order: the strings,
 * the date as epoch millis, the type name, six flags in one boolean array, the actions array, then
 * a count followed by the extras key/value pairs. CREATOR is the hook Android calls to rebuild
 * instances from that stream.
 */
package com.ad4screen.sdk.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PushMessage implements Parcelable {
    /**
     * Type travels as its constant name and is restored with valueOf, so renaming or removing a
     * constant breaks reading any parcel that still holds the old name.
     */
    public enum MessageType {
        // DO NOT CHANGE
        System, Text, Push, Web, Event, Url, Close,
    }


    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>()
    {
        @Override
        public PushMessage createFromParcel(Parcel in)
        {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size)
        {
            return new PushMessage[size];
        }
    };
    
    public Date date;

    public String messageId;

    public String title;

    public String subject;

    public String body;

    public String imageUrl;

    public String sound;

    public String url;

    public boolean tracked;

    public String label;

    public String category;

    public MessageAction[] actions;

    public boolean silent;

    public boolean sticky;

    public boolean removable;

    public boolean visible;

    public boolean persistent;

    public HashMap<String,String> extras;

    public MessageType type;

    public PushMessage()
    {
        // Starts actions as an empty array so it is not null unless a caller assigns null.
        this.actions = new MessageAction[0];
    }

    private PushMessage(Parcel parcel) {

		this.actions = new MessageAction[0];
		this.messageId = parcel.readString();
		this.title = parcel.readString();
		Long l = parcel.readLong();
		this.date = new Date(l);
		this.subject = parcel.readString();
		this.body = parcel.readString();
		this.url = parcel.readString();
		this.imageUrl = parcel.readString();
		this.sound = parcel.readString();		
		// valueOf throws IllegalArgumentException when the name matches no constant.
		this.type = MessageType.valueOf(parcel.readString());
        this.label = parcel.readString();
        this.category = parcel.readString();
        
        // Length 6 must match the six flags written in writeToParcel, read back in the same order.
        boolean[] booleans = new boolean[6];
		parcel.readBooleanArray(booleans);
		this.tracked = booleans[0];
		this.silent = booleans[1];
		this.sticky= booleans[2];
		this.removable= booleans[3];
		this.visible = booleans[4];
		this.persistent = booleans[5];
		
		// Uses this class's loader so the MessageAction elements can be unmarshalled; the
		// arraycopy into a MessageAction array then requires every element to be a MessageAction.
		Object[] objects = parcel.readArray(this.getClass().getClassLoader());
		if (objects != null)
    	{
        	this.actions = new MessageAction[objects.length];

	    	System.arraycopy(objects, 0, this.actions, 0, objects.length);
    	}
    	else
    	{
    		this.actions = new MessageAction[0];
    	}
		
		this.extras = new HashMap<String, String>();
		// The count written first bounds the loop, and each pair is read key then value, so a
		// count of 2 consumes four strings.
		int mapSize = parcel.readInt();
    	for(int i=0; i<mapSize; i++)
    	{
    		extras.put(parcel.readString(), parcel.readString());
    	}
}


    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
    	parcel.writeString(this.messageId);
        parcel.writeString(this.title);
        // date and type must be non-null before parcelling, since getTime() and name() are called
        // on them directly.
        parcel.writeLong(this.date.getTime());
        parcel.writeString(this.subject);
        parcel.writeString(this.body);
        parcel.writeString(this.url);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.sound);
        parcel.writeString(this.type.name());
        parcel.writeString(this.label);
        parcel.writeString(this.category);
        parcel.writeBooleanArray(new boolean[]{this.tracked, this.silent, this.sticky, this.removable, this.visible, this.persistent});
        parcel.writeArray(this.actions);

        // Extras handling : write the map size and then each key/value
        if(this.extras != null)
        {
        	// The size prefix tells the reader how many key/value pairs follow.
        	parcel.writeInt(this.extras.size());
        
			for(Map.Entry<String,String> entry : this.extras.entrySet()) 
			{
				parcel.writeString(entry.getKey());
				parcel.writeString(entry.getValue());
			}
        }
        else
        {
        	// A null map is written as size 0, so the reading constructor gives back an empty,
        	// non-null map.
        	parcel.writeInt(0);
        }
        
        


    }

    @Override
    public int describeContents()
    {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    
}

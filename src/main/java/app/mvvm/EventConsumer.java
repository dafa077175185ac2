/*
 * Delivers an RxJava success emission to the MutableLiveData given at construction, with eventType
 * picking the cast. Case 0 wraps a LoginResponse in a success Resource, and every other case
 * delivers the object unchanged. The same eventType numbers stand for different types here and in
 * ErrorConsumer, so each consumer must be paired with a target of its own.
 */
package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.auth.LoginResponse;
import app.network.Resource;
import app.report.ReportResponse;
import app.source.PurchaseRecord;
import app.streams.StreamSource;
import home.HomeSections;

import io.reactivex.functions.Consumer;

import response.WatchlistResponse;

// Вспомогательные классы для LiveData
public final class EventConsumer implements Consumer {

    /**
     * This is fixed at construction, so every accept call on an instance takes the same switch
     * branch.
     */
    public final int eventType;
    /**
     * This is a raw MutableLiveData, so the compiler checks nothing about which values it
     * receives.
     */
    public final MutableLiveData target;

    public EventConsumer(MutableLiveData target , int eventType ){
            this.eventType = eventType;
            this.target = target;
    }

    /**
     * eventType must match the type that target holds. The cast of object throws
     * ClassCastException on a mismatch, while the cast of target is unchecked. Cases 0 and 6 call
     * setValue; the others call postValue.
     */
    @Override
    public final void accept(Object object)  {



        switch (eventType) {
            case 0:
                ((MutableLiveData<Resource<LoginResponse>>) target).setValue(Resource.success((LoginResponse)object));
                break;
            case 1:
                ((MutableLiveData<ReportResponse>) target).postValue((ReportResponse)object);
                break;
            // Cases 1 and 2 both deliver a ReportResponse and behave identically.
            case 2:
                ((MutableLiveData<ReportResponse>) target).postValue((ReportResponse)object);
                break;
            case 3:
                ((MutableLiveData<StreamSource>) target).postValue((StreamSource)object);
                break;
            case 4:
                ((MutableLiveData<HomeSections>) target).postValue((HomeSections)object);
                break;
            case 5:
                ((MutableLiveData<WatchlistResponse>) target).postValue((WatchlistResponse)object);
                break;
            // Like case 0, this uses setValue, so the consumer must be invoked on the main thread
            // for this event type.
            case 6:
                ((MutableLiveData<PurchaseRecord>) target).setValue((PurchaseRecord)object);
                break;

            // Values outside 0 to 6 land here and, like case 4, expect a HomeSections.
            default:
                ((MutableLiveData<HomeSections>) target).postValue((HomeSections)object);
                break;



        }


    }
}

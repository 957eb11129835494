/*
 * Writes the timers-and-profiles element. It emits a start tag with optional attributes and
 * xsi:type, then children in a fixed order (an optional climatisationSettings, each departure
 * profile, then each departure timer), and finally the end tag. A single child context is reused
 * for every child, with its model and name overwritten before each nested serializer call. Timers
 * are dispatched on their exact runtime class, and each class is resolved once by name through
 * loadClass and then cached in a static field.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.CyclicTimerSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.DepartureProfileSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.DepartureTimerSerializer;
import domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure.SingleTimerSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SetDepartureTimersAndProfilesSerializer implements IModelSerializer {

    private SetDepartureTimersAndProfiles model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (SetDepartureTimersAndProfiles)context.model;
        KXmlSerializer writer = context.writer;
    
        String currentNamespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
        String currentNamespacePrefix = "setDepartureTimersAndProfiles";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "setDepartureTimersAndProfiles", "http://www.vw.com/mbb/setDepartureTimersAndProfiles", context.name);

        try{
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // This must run before startTag, because the kXML writer applies prefix bindings
                // to the next element it opens. The job prefix is bound again only when the
                // context namespace differs from it.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setDepartureTimersAndProfiles")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        
            // Start writing element
            writer.startTag(context.namespace, context.name);
            
            // Attributes are written only when their has-check passes, and each value is the
            // String.valueOf text of the model getter.
            if (this.model.hasChargeMinLimit()) {
                writer.attribute(nextContext.namespace, "chargeMinLimit", String.valueOf(this.model.getChargeMinLimit()));
            }

            
            // climatisationLeadTimeBattery is written whenever it is present, on either path. When
            // both values exist, climatisationLeadTime is written first.
            if (this.model.hasClimatisationLeadTime()) {
                writer.attribute(nextContext.namespace, "climatisationLeadTime", String.valueOf(this.model.getClimatisationLeadTime()));
            if (this.model.hasClimatisationLeadTimeBattery()) {
                writer.attribute(nextContext.namespace, "climatisationLeadTimeBattery", String.valueOf(this.model.getClimatisationLeadTimeBattery()));
            }

            } else if (this.model.hasClimatisationLeadTimeBattery()) {
                writer.attribute(nextContext.namespace, "climatisationLeadTimeBattery", String.valueOf(this.model.getClimatisationLeadTimeBattery()));
            }
            // This must stay ahead of every child, because the writer accepts attributes only
            // while the start tag is open. An xsiType of abc gives
            // setDepartureTimersAndProfiles:abc.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "setDepartureTimersAndProfiles:"+context.xsiType);
            }
            
        
            // climatisationSettings is optional here, so an absent value simply writes no such
            // child and raises no error.
            if (this.model.hasClimatisationSettings()) {
                IModelSerializer serializer = new ClimatisationSettingsSerializer(); 
                nextContext.model = this.model.getClimatisationSettings();
                nextContext.name = "climatisationSettings";
                serializer.serialize(nextContext);
            }

        
            // Each list entry is cast to DepartureProfile and written as its own departureProfile
            // element, in list order.
            if (this.model.hasDepartureProfile()) {
                Iterator itr;
	            List elementList = this.model.getDepartureProfile();
		        itr = elementList.iterator();
	            while (itr.hasNext()) {
                    nextContext.model = (DepartureProfile)itr.next();
                    nextContext.name = "departureProfile";
		            IModelSerializer serializer = new DepartureProfileSerializer(); 
                    serializer.serialize(nextContext);
		        }
            }
        
		    // The timer list is read without a has-check, so a null list throws
		    // NullPointerException at iterator(), while an empty list writes no timer elements.
		    Iterator itr;
		    List elementList = this.model.getDepartureTimer();
		    itr = elementList.iterator();
		    while (itr.hasNext()) {
                DepartureTimer elementModel = (DepartureTimer)itr.next();
		        // This is an exact class comparison, not instanceof. For example, a list of a
		        // CyclicTimer followed by a SingleTimer writes departureTimer_cyclicTimer and then
		        // departureTimer_singleTimer. The Class object is looked up on first use and kept
		        // in cyclicTimerClass for later iterations.
		        if ((cyclicTimerClass == null ? (cyclicTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer")) : cyclicTimerClass).equals(elementModel.getClass())) {
                    IModelSerializer serializer = new CyclicTimerSerializer();
                    nextContext.model = elementModel;
                    nextContext.name = "departureTimer_cyclicTimer";
                    serializer.serialize(nextContext);
		        } else if ((singleTimerClass == null ? (singleTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer")) : singleTimerClass).equals(elementModel.getClass())) {
                    IModelSerializer serializer = new SingleTimerSerializer();
                    nextContext.model = elementModel;
                    nextContext.name = "departureTimer_singleTimer";
                    serializer.serialize(nextContext);
		        } else if ((departureTimerClass == null ? (departureTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer")) : departureTimerClass).isAssignableFrom(elementModel.getClass())) {
                    // The serializer is chosen by exact class again. xsiType is set to singleTimer
                    // or cyclicTimer for those two classes and left unset when
                    // DepartureTimerSerializer is used.
                    IModelSerializer serializer = null;
                    if ((singleTimerClass == null ? (singleTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer")) : singleTimerClass).equals(elementModel.getClass())) {
                        serializer = new SingleTimerSerializer();
                        nextContext.xsiType = "singleTimer";
                    } else if ((cyclicTimerClass == null ? (cyclicTimerClass = loadClass("domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer")) : cyclicTimerClass).equals(elementModel.getClass())) {
                        serializer = new CyclicTimerSerializer();
                        nextContext.xsiType = "cyclicTimer";
                    } else {
                        serializer = new DepartureTimerSerializer();
                    }
                    nextContext.model = elementModel;
                    nextContext.name = "departureTimer";
                    serializer.serialize(nextContext);
                    // xsiType is cleared because nextContext is shared across iterations. Without
                    // this, the type would carry over to the next timer, including timers in the
                    // exact-class branches, which never set it.
                    nextContext.xsiType = null;
		        } else {
					Log.d(this.getClass().getName(),"Missing required ElementDepartureTimer instance");
                    throw new SerializerException("Missing required Element DepartureTimer instance ");
                }
		    }

            // End of element
            writer.endTag(context.namespace, context.name);
            
            return null;
        }
        catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);    
        }
        
        
    }

    // Resolves a model class by name, failing like a missing class at link time
    static Class loadClass(String className) {
        try {
            // Class.forName(String) also initialises the class the first time it is loaded.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is turned into an Error with the original as its
            // cause, so the lazy lookups inside serialize need no checked handler.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
    
    /**
     * These are filled lazily by the ternary lookups in serialize, and null means not yet loaded.
     * Being static, they are shared by every instance of this serializer.
     */
    static Class cyclicTimerClass;
	static Class singleTimerClass;
	static Class departureTimerClass;
    
}

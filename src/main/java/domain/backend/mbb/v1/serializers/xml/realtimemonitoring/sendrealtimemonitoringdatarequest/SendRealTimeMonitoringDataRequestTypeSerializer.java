/*
 * Writes one request model as an XML element named by the caller: an optional counter attribute,
 * an optional xsi:type attribute, then the child elements instrumentClusterTime (optional),
 * obdcData and vin (both required), in that order. The two required children are handed to
 * ObdcDataSerializer and VinSerializer through one shared child context, whose model and name are
 * overwritten before each call. Writer I/O failures are logged and rethrown as
 * SerializerException. A missing required child aborts with SerializerException after the start
 * tag has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.sendrealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendRealTimeMonitoringDataRequestTypeSerializer implements IModelSerializer {

    /**
     * Set from the context on each serialize call and read only within that call.
     */
    private SendRealTimeMonitoringDataRequestType model = null;

    /**
    * The method serialize the model to the output format
    *
    * @param serializationContext serialization context of SerializationContext type
    * @return always null
    * @throws SerializerException if error occurs
    */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (SendRealTimeMonitoringDataRequestType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest";
        String currentNamespacePrefix = "sendRealTimeMonitoringDataRequest";
        // Child context bound to this file's namespace and prefix, with no model yet; the caller's
        // element name is only a placeholder, since each child branch sets its own name.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        try {
            if( context.namespace != null && context.namespacePrefix != null) {
                // mapping the element namespace and prefix
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller's namespace differs, this file's namespace is bound as well, so
                // the counter attribute and the child elements written in it get a declared
                // prefix. Both bindings must come before startTag to apply to this element.
                if( !context.namespace.equals(currentNamespace) ) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            //start tag for xml element SendRealTimeMonitoringDataRequestType
            writer.startTag(context.namespace, context.name);
            // serialize the attribute of a specified element
            if( model.hasMessageCounter() ) {
                // The attribute is placed in this file's namespace, not the caller's; a counter of
                // 7 is written as "7". Attributes must be written before any child element, so
                // this precedes the children.
                writer.attribute(nextContext.namespace, "messageCounter",
                                 String.valueOf(model.getMessageCounter()));
            }
            //tag attribute xsi type serialization
            if (context.xsiType != null)
            {
                // The value is qualified with this file's prefix, so an xsiType of "Foo" becomes
                // "sendRealTimeMonitoringDataRequest:Foo".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
            }
            //serialize all elements of the model
            if( model.hasInstrumentClusterTime() ) {
                // serialize element instrumentClusterTime
                writer.startTag(currentNamespace, "instrumentClusterTime");
                // DatatypeHandler.calendarToXsDateTime turns the calendar into text, which becomes
                // the element's only content.
                writer.text(DatatypeHandler.calendarToXsDateTime(model.getInstrumentClusterTime()));
                writer.endTag(currentNamespace, "instrumentClusterTime");

            }

            if( model.hasObdcData() ) {
                IModelSerializer modelSerializer = new ObdcDataSerializer();
                // Model and name must be reassigned right before each child call, because the same
                // context object is reused for vin below.
                nextContext.model = model.getObdcData();
                nextContext.name = "obdcData";
                modelSerializer.serialize(nextContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element obdcData");
                // Only IOException is caught, so this exception leaves the try unchanged; the
                // start tag already written stays open in the writer.
                throw new SerializerException("Missing required Element obdcData");
            }

            if( model.hasVin() ) {
                IModelSerializer modelSerializer = new VinSerializer();
                nextContext.model = model.getVin();
                nextContext.name = "vin";
                modelSerializer.serialize(nextContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element vin");
                throw new SerializerException("Missing required Element vin");
            }

            //end tag for xml element SendRealTimeMonitoringDataRequestType
            writer.endTag(context.namespace, context.name);
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Keeps the writer's message and the IOException as cause for the caller.
            throw new SerializerException(e.getMessage(), e);
        }
        //all ok promote output
        return null;
    }

}

/*
 * Serializes a repair-result request by binding namespace prefixes and then handing the required
 * repairResult content to RepairResultRequestTypeSerializer through a child context in the
 * repair-result namespace. The child context keeps the caller's element name, so the nested
 * serializer writes its element under that name but in the child namespace, and the pending prefix
 * bindings apply to that element. A model without a repair result is rejected with a
 * SerializerException before any delegation. getDataFormat reads the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairResultRequestV2Serializer implements IModelSerializer {
    
    /**
     * Shared between serialize, which sets it, and getDataFormat, which reads it.
     */
    private RepairResultRequestV2 model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlSerContext = (XmlSerializationContext)context;
        model = (RepairResultRequestV2)xmlSerContext.model;
        XmlSerializationContext childContext = null;
        KXmlSerializer nativeSerializer = xmlSerContext.writer;

        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";
        final String currentNamespacePrefix = "onlineUpdateRepairResultRequest";


        // Created without a model; the model is assigned just before delegation.
        childContext = new XmlSerializationContext(xmlSerContext.writer, null, currentNamespacePrefix, currentNamespace, xmlSerContext.name);

        try {
            if ((xmlSerContext.namespace != null) && (xmlSerContext.namespacePrefix != null)) {
                nativeSerializer.setPrefix(xmlSerContext.namespacePrefix, xmlSerContext.namespace);
                if (!(xmlSerContext.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairResultRequest"))) {
                    //forward declaration
                    nativeSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);                    
                }
            }

            // Wrapping in Boolean.valueOf and unwrapping gives the same value as hasRepairResult
            // itself.
            if(Boolean.valueOf(model.hasRepairResult()).booleanValue()){

                IModelSerializer modelSerializer;
                modelSerializer = new RepairResultRequestTypeSerializer();
                // The nested serializer reads its model from the context, so this assignment must
                // come before its serialize call.
                childContext.model = model.getRepairResult();
                modelSerializer.serialize(childContext);
            }
            else {
				// This exception is raised inside the try but is not an IOException, so it leaves
				// the method without being wrapped by the catch below.
				Log.d(this.getClass().getName(), "Missing required Element repairResult");
				SerializerException e = new SerializerException("Missing required Element repairResult");
				throw e;
			}
        } catch (IOException ioe) {
            // I/O errors raised by the nested serializer are caught here as well, because its call
            // sits inside this try.
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            SerializerException e = new SerializerException(ioe.getMessage(), ioe);
            throw e;
        }
        return null;
    }


    public String getDataFormat() {
        // Example: a schema name of xyz gives the fixed media-type prefix followed by xyz+xml.
        return new StringBuffer("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }}

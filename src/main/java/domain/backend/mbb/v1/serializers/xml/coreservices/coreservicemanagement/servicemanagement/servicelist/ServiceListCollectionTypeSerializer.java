/*
 * Writes a service-list collection element and, inside it, one serviceList child for each item of
 * the model's list. Each item goes to ServiceListTypeSerializer through a second context that
 * shares the same writer and carries the sm prefix and namespace. That context is reused, with its
 * model and name replaced before each item. Children appear in list order.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Service List Collection Definition
 */
public class ServiceListCollectionTypeSerializer implements IModelSerializer 
{
    private ServiceListCollectionType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (ServiceListCollectionType) ctx.model;
        KXmlSerializer ser = ctx.writer;
        String namespace = "http://www.vw.com/mbb/serviceManagement";
        String namespacePrefix = "sm";
        XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", ctx.name);
        try {
            // Both bindings have to be set before startTag for the writer to declare them on this
            // element. The sm binding is added only when the caller's namespace differs from it.
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(namespace)) {
                    ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            ser.startTag(ctx.namespace, ctx.name);
            if(ctx.xsiType != null) {
                ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm").append(":").append(ctx.xsiType).toString());
            }
            // When hasServiceList is false, nothing is written between the tags, so the result is
            // an empty element rather than an error.
            if (model.hasServiceList()) {
                List elementList = model.getServiceList();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    // The cast throws ClassCastException for any other item type. A fresh
                    // serializer per item keeps each item's model in its own instance. For
                    // example, a list of three items yields three serviceList elements.
                    nextContext.model = (ServiceListType) itr.next();
                    nextContext.name = "serviceList";
                    IModelSerializer serializer = new ServiceListTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            ser.endTag(ctx.namespace, ctx.name);
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}

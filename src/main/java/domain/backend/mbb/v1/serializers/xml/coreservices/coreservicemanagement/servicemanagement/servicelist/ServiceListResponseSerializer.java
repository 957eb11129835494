/*
 * Writes a service-list response by delegating to ServiceListCollectionTypeSerializer. It opens no
 * element of its own, so the collection element is written under the name the caller gave in the
 * context. The serviceListCollection is required. getDataFormat builds a media type string from
 * the model's schema name and depends on serialize having run first, because serialize is what
 * sets the model field.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Service List Response Definition
 */
public class ServiceListResponseSerializer implements IModelSerializer 
{
    /**
     * Read by getDataFormat; it stays null until serialize has been called.
     */
    private ServiceListResponse model = null;

    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (ServiceListResponse) ctx.model;
        KXmlSerializer ser = ctx.writer;
        String namespace = "http://www.vw.com/mbb/serviceManagement";
        String namespacePrefix = "sm";
        XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", ctx.name);
        try {
            if(ctx.namespace != null && ctx.namespacePrefix != null) {
                ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(namespace)) {
                    ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // nextContext.name still equals ctx.name here, which is how the collection element
            // takes the caller's element name.
            if (model.hasServiceListCollection()) {
                IModelSerializer serializer = new ServiceListCollectionTypeSerializer();
                nextContext.model = model.getServiceListCollection();
                serializer.serialize(nextContext);
            } else {
                Log.d(getClass().getName(), "Missing required Element serviceListCollection");
                throw new SerializerException("Missing required Element serviceListCollection");
            }
            return null;
        } catch(IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
    /**
     * Concatenates a fixed vendor media-type prefix, the model's XSD schema name and the suffix
     * "+xml". A call before serialize throws NullPointerException because model is still null.
     */
    public String getDataFormat() 
    {
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
    }
}

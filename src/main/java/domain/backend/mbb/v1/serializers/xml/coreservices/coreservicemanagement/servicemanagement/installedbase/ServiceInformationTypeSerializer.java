/*
 * Writes a ServiceInformationType model as an XML element with required name and version
 * attributes, an optional sm-prefixed xsi:type, and any number of backendInfo children. Attributes
 * are checked and written right after the start tag, because the writer accepts attributes only
 * before any content. The backendInfo list is then handed, entry by entry, to
 * BackendInfoTypeSerializer through one child context in the sm namespace. A missing name or
 * version, or a writer I/O error, ends with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ServiceInformationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ServiceInformationTypeSerializer implements IModelSerializer {
    private ServiceInformationType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (ServiceInformationType)context.model;
        final KXmlSerializer writer=context.writer;
        final String currentNamespace="http://www.vw.com/mbb/serviceManagement";
        final String currentNamespacePrefix="sm";
        XmlSerializationContext nextContext;

        // This context supplies the sm namespace for the name and version attributes. It is then
        // reused for every backendInfo child, with its model and name overwritten each time.
        nextContext= new XmlSerializationContext(context.writer, null, "sm","http://www.vw.com/mbb/serviceManagement", context.name);

        try {
            // The bindings are declared on this element because they precede startTag. sm is added
            // only when the caller's namespace is not the sm one.
            if(context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            //SerializeRootelement
            writer.startTag(context.namespace, context.name);

            //check and serialize required name attribute
            if(!model.hasName()) {
                Log.d(this.getClass().getName(), "Missing required attribute name");
                throw new SerializerException("Missing required attribute name");
            }
            // name is qualified with the sm namespace, so it is written as an sm-prefixed
            // attribute rather than a plain one.
            writer.attribute(nextContext.namespace, "name", model.getName());

            //check and serialize required version attribute
            if(!model.hasVersion()) {
                Log.d(this.getClass().getName(), "Missing required attribute version");
                throw new SerializerException("Missing required attribute version");
            }
            // version is checked after name has been written, so a model missing both fails on
            // name.
            writer.attribute(nextContext.namespace, "version", model.getVersion());

            //serialize xsi:type
            if(context.xsiType!=null) {
                // With a context xsiType of "ServiceInformationType", this writes
                // type="sm:ServiceInformationType" after the name and version attributes.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","sm:"+context.xsiType);
            }

            //serialize optional backendInfo element
            if(model.hasBackendInfo()) {
                // A list of two entries gives two consecutive backendInfo elements in list order.
                // An empty list writes nothing, and so does hasBackendInfo returning false.
                final List<BackendInfoType> elementList=model.getBackendInfo();
                Iterator<BackendInfoType> itr= elementList.iterator();
                while(itr.hasNext()) {
                    nextContext.model=itr.next();
                    nextContext.name="backendInfo";
                    // A new serializer is created for each entry. The shared context is updated
                    // just before each call, so each call sees only its own entry.
                    IModelSerializer serializer=new BackendInfoTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            // The element is closed with the caller's name from context, because after the loop
            // nextContext.name may hold backendInfo.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The method always returns null; the result exists only as output on the writer.
        return null;
    }
}

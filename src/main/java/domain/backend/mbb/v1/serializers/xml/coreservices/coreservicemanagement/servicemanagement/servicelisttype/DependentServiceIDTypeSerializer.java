/*
 * Writes a DependentServiceIDType model as one element named by the context, holding zero or more
 * depID text elements in the service-management namespace. Prefixes are bound before the start
 * tag, an optional xsi:type attribute follows, and then one depID element is written per list
 * entry, in list order. Write failures surface as a SerializerException, and the call otherwise
 * returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DependentServiceIDType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/** Provides XML serialization for class DependentServiceIDType.
 */
public class DependentServiceIDTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the current serialize call.
     */
    private DependentServiceIDType model = null;
    
    /** Serializes a DependentServiceIDType instance as XML.
     *
     * @param serializationContext An XmlSerializationContext holding the model,
     * the writer and the element name. 
     * 
     * @return null.
     * @exception SerializerException if a problem occurred while serializing.
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (DependentServiceIDType) context.model;
        
        KXmlSerializer writer = context.writer;
        
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Child context built with the sm prefix and namespace; here it only supplies the pair
        // that is bound as a second prefix.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
        
        // Write the contents of the class.
        try {
            // set xmlns prefixes when the context supplies them
            if(context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // Binds sm as well when the caller's namespace differs, so the depID children and
                // the "sm:" xsi:type value have a declared prefix.
                if(!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }
            
            // write start tag
            writer.startTag(context.namespace, context.name);

            // write xsi:type information
            if(context.xsiType != null) {
                // For example, an xsiType of "DependentServiceIDType" is written as
                // "sm:DependentServiceIDType".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType);
            }

            // write elements; depID is optional
            if(model.hasDepID()) {
                // The list is raw, so each entry is cast to String as it is read; a list of three
                // IDs yields three sibling depID elements in list order.
                List elementList = model.getDepID();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    String elementModel = (String) itr.next();
                    writer.startTag("http://www.vw.com/mbb/serviceManagement", "depID");
                    writer.text(elementModel); 
                    writer.endTag("http://www.vw.com/mbb/serviceManagement", "depID");
                }            
            }
            // When hasDepID is false or the list is empty, the result is an empty element: just
            // the start and end tags, plus the xsi:type attribute if one was given.
            writer.endTag(context.namespace, context.name);
            
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // The I/O failure is logged, then wrapped with its message and cause.
            throw new SerializerException(e.getMessage(), e);
        }
            
        return null;
    }    
}

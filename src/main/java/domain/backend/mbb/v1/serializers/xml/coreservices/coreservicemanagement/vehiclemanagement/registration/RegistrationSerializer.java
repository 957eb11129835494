/*
 * Writes a registration model as one XML element named by the caller's context. The element has an
 * optional version attribute, a required username child and an optional challenge child, all in
 * the vehicle-management namespace. The caller's context supplies the writer, model, name,
 * namespace, prefix and optional xsi:type. A local child context carries only the
 * vehicle-management namespace and vhe prefix, which are used for the attribute and the prefix
 * binding. A missing username raises SerializerException after the start tag is written, and
 * writer I/O errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.registration;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RegistrationSerializer implements IModelSerializer {

    /**
     * Reassigned on every call, so concurrent calls on one instance would overwrite each other's
     * model.
     */
    private Registration model = null;

    public RegistrationSerializer(){}

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        KXmlSerializer writer;

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (Registration)context.model;
        writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
        String currentNamespacePrefix = "vhe";

        XmlSerializationContext childContext;
        childContext = new XmlSerializationContext(context.writer, null,
                currentNamespacePrefix, currentNamespace, context.name);


        try {

            if(context.namespace != null && context.namespacePrefix != null){
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // Binding vhe as well lets the vehicle-management children and the vhe-qualified
                // xsi:type resolve when the element itself sits in another namespace.
                if(!context.namespace.equals("http://www.vw.com/mbb/vehicleManagement"))
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
            }

            writer.startTag(context.namespace, context.name);

            /**
            * The attributes.
            */
            if (model.hasVersion()){
                // String.valueOf turns the version into text, so a numeric version of 2 is written
                // as "2"; attributes must come before any child element, as the XmlSerializer API
                // requires.
                writer.attribute(childContext.namespace,"version" , String.valueOf(model.getVersion()));
            }

            if(context.xsiType != null){
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vhe:"+context.xsiType);
            }
            /**
            * - (C0)
            * - name: username
            */
            if(!model.hasUsername()) {
                String logMessage = "Missing required Element username";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            writer.startTag("http://www.vw.com/mbb/vehicleManagement", "username");
            writer.text(model.getUsername());
            writer.endTag("http://www.vw.com/mbb/vehicleManagement", "username");


            /**
            * - (C1)
            * - name: challenge
            */
            if(model.hasChallenge()) {
                // Challenge is optional, and when it is absent the element is left out entirely
                // rather than written empty.
                writer.startTag("http://www.vw.com/mbb/vehicleManagement", "challenge");
                writer.text(model.getChallenge());
                writer.endTag("http://www.vw.com/mbb/vehicleManagement", "challenge");
            }


            writer.endTag(context.namespace, context.name);
        }
        catch(IOException e){
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Always returns null.
        return null;
    }
}

/*
 * Serializes an MtsNotifyJobInternal wrapper without writing an element of its own. It checks that
 * the wrapped job is present and hands it to MtsNotifyJobTypeSerializer, which writes the element
 * under the caller's element name. The hand-off goes through a fresh sub-context built from the
 * fixed mtsNotifyJob prefix and namespace, so the job element's children land in that namespace
 * rather than the caller's. All output goes to the shared KXmlSerializer, and the method returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.maintruststore.mtsnotifyjob;

import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MtsNotifyJobInternalSerializer implements IModelSerializer {

        /**
         * Set at the start of each serialize call and read only within that call.
         */
        private MtsNotifyJobInternal model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException {
            XmlSerializationContext context = (XmlSerializationContext) serializationContext;
            this.model = (MtsNotifyJobInternal) context.model;
            //The writer to be used for writing XML
            KXmlSerializer writer = context.writer;

            {
                String namespace = "http://www.vw.com/mbb/mtsNotifyJob";
                String prefix = "mtsNotifyJob";

                // The caller's element name is passed through unchanged, so the job element keeps
                // whatever name the caller chose.
                XmlSerializationContext subContext1 = new XmlSerializationContext(context.writer,null,prefix,namespace,context.name);

                try {
                    if ( context.namespace != null && context.namespacePrefix != null ) {
                        writer.setPrefix(context.namespacePrefix, context.namespace);

                        // When the caller's namespace differs from the job namespace, the job
                        // prefix is bound as well, so both prefixes are declared on the writer.
                        if(!context.namespace.equals( namespace )) {
                            writer.setPrefix(subContext1.namespacePrefix, subContext1.namespace);
                        }
                    }


                    // a mandatory element
                    if(model.hasMtsNotifyJob() == false) {
                        Log.d( this.getClass().getName(), "Missing required Element mtsNotifyJob");
                        throw new SerializerException("Missing required Element mtsNotifyJob");
                    }

                    IModelSerializer serializer1 = new MtsNotifyJobTypeSerializer();
                    subContext1.model = model.getMtsNotifyJob();

                    serializer1.serialize(subContext1);
                } catch (IOException e) {
                    Log.e(this.getClass().getName(),"I/O error while serializing",e);
                    //Chain the Exception, so the depth of the exception is discovered
                    throw new SerializerException(e.getMessage(),e);
                }
            }

            return null;

        }

}

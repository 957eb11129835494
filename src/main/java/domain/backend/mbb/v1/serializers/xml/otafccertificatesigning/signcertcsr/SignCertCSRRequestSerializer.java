/*
 * Serializes a certificate-signing request by binding namespace prefixes on the shared XML writer
 * and passing the required signCertCSR content to SignCertCSRTypeSerializer. That serializer
 * writes the element itself, under the caller's element name in this schema's namespace. No
 * element is opened here. getDataFormat reads the model stored during serialize, so the two must
 * be called in that order on one instance.
 */
package domain.backend.mbb.v1.serializers.xml.otafccertificatesigning.signcertcsr;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SignCertCSRRequestSerializer implements IModelSerializer {
        /**
         * Null until serialize runs; getDataFormat depends on it.
         */
        private SignCertCSRRequest model = null;

        /**
         * {@inheritDoc}
         */
        @Override
        public Object serialize(SerializationContext context)
                        throws SerializerException {
                XmlSerializationContext mbrctx = (XmlSerializationContext) context;
                model = (SignCertCSRRequest) mbrctx.model;
                KXmlSerializer writer = mbrctx.writer;
                String CURRENT_NAMESPACE = "http://www.vw.com/mbb/signCertCSR";
                String CURRENT_NAMESPACE_PREFIX = "scr";
                XmlSerializationContext subctx = new XmlSerializationContext(
                                mbrctx.writer, null,
                                CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE,
                                mbrctx.name);
                try {

                        // register prefixes and namespace for nested elements
                        if (mbrctx.namespace != null
                                        && mbrctx.namespacePrefix != null) {
                                writer.setPrefix(mbrctx.namespacePrefix,
                                                mbrctx.namespace);
                                // A second prefix binding is added only when the caller's
                                // namespace differs from this schema's, so nested elements and
                                // attributes in this namespace get the scr prefix.
                                if (!mbrctx.namespace
                                                .equals(CURRENT_NAMESPACE))
                                        writer.setPrefix(subctx.namespacePrefix,
                                                        subctx.namespace);
                        }

                        // An absent signCertCSR stops serialization with a logged
                        // SerializerException before any tag is written.
                        if (model.hasSignCertCSR()) {
                                IModelSerializer serializer = new SignCertCSRTypeSerializer();
                                subctx.model = model.getSignCertCSR();
                                serializer.serialize(subctx);
                        } else {
                                Log.d(getClass().getName(),
                                                "Missing required Element signCertCSR");
                                throw new SerializerException(
                                                "Missing required Element signCertCSR");
                        }

                        // Everything goes to the shared writer; the return value is always null.
                        return null;
                } catch (IOException e) {
                        Log.e(getClass().getName(), "I/O error while serializing", e);
                        throw new SerializerException(e.getMessage(), e);
                }
        }

        /**
         * Returns the media type of the serialized model.
         */
        public String getDataFormat() {
                // The media type is the vendor prefix, the model's schema name and a +xml suffix;
                // if this is called before serialize, the model field is null and cannot supply
                // the name.
                return new StringBuffer().append("application/vnd.vwg.mbb.")
                                .append(model.getXSDschemaName())
                                .append("+xml").toString();
        }

}

/*
 * Writes a single empty certificate-signing element whose data travels only in attributes. The
 * element opens with the caller's namespace and name. It then gets Certificate, Challenge and ECFP
 * as Base64 text in this schema's namespace, plus an optional xsi:type, and closes at once with no
 * child content. All three data attributes are required; a missing one logs and throws
 * SerializerException after the start tag is already in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.otafccertificatesigning.signcertcsr;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SignCertCSRTypeSerializer implements IModelSerializer {
        /**
         * Model of the latest serialize call; only serialize reads it.
         */
        private SignCertCSRType model = null;

        /**
         * {@inheritDoc}
         */
        @Override
        public Object serialize(SerializationContext context)
                        throws SerializerException {
                XmlSerializationContext mbrctx = (XmlSerializationContext) context;
                model = (SignCertCSRType) mbrctx.model;
                KXmlSerializer writer = mbrctx.writer;
                String CURRENT_NAMESPACE = "http://www.vw.com/mbb/signCertCSR";
                String CURRENT_NAMESPACE_PREFIX = "scr";
                // Here the child context only supplies this schema's namespace for the attribute
                // calls below; no nested serializer receives it.
                XmlSerializationContext subctx = new XmlSerializationContext(
                                mbrctx.writer, null,
                                CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE,
                                mbrctx.name);
                try {

                        // register prefixes and namespace for nested elements
                        if (mbrctx.namespace != null
                                        && mbrctx.namespacePrefix != null) {
                                // Binding the caller's prefix lets the start tag below use it;
                                // when the caller's namespace equals this schema's, this one
                                // binding serves both.
                                writer.setPrefix(mbrctx.namespacePrefix,
                                                mbrctx.namespace);
                                if (!mbrctx.namespace
                                                .equals(CURRENT_NAMESPACE))
                                        writer.setPrefix(subctx.namespacePrefix,
                                                        subctx.namespace);
                        }

                        // write element
                        writer.startTag(mbrctx.namespace, mbrctx.name);
                        // Attributes go in this schema's namespace, so they are written with
                        // whatever prefix is bound to it rather than unqualified; the value is the
                        // Base64 form of the model's certificate.
                        if (model.hasCertificate())
                                writer.attribute(subctx.namespace,
                                                "Certificate",
                                                Base64.encode(model
                                                                .getCertificate()));
                        else {
                                Log.d(getClass().getName(),
                                                "Missing required attribute Certificate");
                                throw new SerializerException(
                                                "Missing required attribute Certificate");
                        }
                        // Challenge follows Certificate; the attribute order here is the order in
                        // the output start tag.
                        if (model.hasChallenge())
                                writer.attribute(subctx.namespace,
                                                "Challenge",
                                                Base64.encode(model
                                                                .getChallenge()));
                        else {
                                Log.d(getClass().getName(),
                                                "Missing required attribute Challenge");
                                throw new SerializerException(
                                                "Missing required attribute Challenge");
                        }
                        // ECFP is the last required attribute; all three must be present or the
                        // element is abandoned with an exception.
                        if (model.hasECFP())
                                writer.attribute(subctx.namespace, "ECFP",
                                                Base64.encode(model.getECFP()));
                        else {
                                Log.d(getClass().getName(),
                                                "Missing required attribute ECFP");
                                throw new SerializerException(
                                                "Missing required attribute ECFP");
                        }
                        // xsi:type is added after the data attributes but still before endTag,
                        // which is allowed because no content has been written yet; e.g. xsiType
                        // Foo yields scr:Foo.
                        if (mbrctx.xsiType != null)
                                writer.attribute(
                                                "http://www.w3.org/2001/XMLSchema-instance",
                                                "type", new StringBuffer()
                                                                .append(CURRENT_NAMESPACE_PREFIX)
                                                                .append(":")
                                                                .append(mbrctx.xsiType)
                                                                .toString());
                        // The element is closed straight after its attributes, so it is always
                        // empty.
                        writer.endTag(mbrctx.namespace, mbrctx.name);

                        return null;
                } catch (IOException e) {
                        Log.e(getClass().getName(), "I/O error while serializing", e);
                        // I/O failures from the writer are wrapped in SerializerException, keeping
                        // the original exception as the cause.
                        throw new SerializerException(e.getMessage(), e);
                }
        }

}

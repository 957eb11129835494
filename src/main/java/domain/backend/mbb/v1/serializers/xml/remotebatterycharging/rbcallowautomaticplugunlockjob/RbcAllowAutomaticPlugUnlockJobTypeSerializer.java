/*
 * Writes the plug-unlock permission element. It binds prefixes, starts the element named by the
 * context and adds an optional xsi:type attribute. It then writes four required boolean children
 * in fixed order: allowACOnce, allowACPermanent, allowDCOnce and allowDCPermanent. Each child is
 * in the job namespace, and the element is closed at the end. Every flag must be marked present on
 * the model, and the first missing one aborts with SerializerException.
 * MbbInternalRbcAllowAutomaticPlugUnlockSerializer reaches it with a context set to the job
 * namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.rbcallowautomaticplugunlockjob;

import domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob.RbcAllowAutomaticPlugUnlockJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RbcAllowAutomaticPlugUnlockJobTypeSerializer implements IModelSerializer {

	private RbcAllowAutomaticPlugUnlockJobType model = null;

	/**
	 * Serialize RbcAllowAutomaticPlugUnlockJobType to XML data.
	 * 
	 * @param context XmlSerializationContext containing the name, the namespace and the writer and the model of the type
	 * @return always null, RbcAllowAutomaticPlugUnlockJobType has no return value
	 * @throws SerializerException
	 */
	@Override
	public Object serialize(final SerializationContext context) throws SerializerException {
		// A context or model of the wrong class throws ClassCastException, which the catch below
		// does not convert.
		XmlSerializationContext inputContext = (XmlSerializationContext) context;
		this.model = (RbcAllowAutomaticPlugUnlockJobType) inputContext.model;
		KXmlSerializer writer = inputContext.writer;
		
		String namespace = "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob";
		String namespacePrefix = "rbcAllowAutomaticPlugUnlockJob";
		XmlSerializationContext childContext = new XmlSerializationContext(inputContext.writer, null, "rbcAllowAutomaticPlugUnlockJob", "http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", inputContext.name);

		try {
			// Prefix bindings take effect on the next start tag, so they must precede startTag.
			// The job prefix is bound only when the caller's namespace differs, so both the child
			// elements and a prefixed xsi:type value have a declared prefix.
			if (inputContext.namespace != null && inputContext.namespacePrefix != null) {
				writer.setPrefix(inputContext.namespacePrefix, inputContext.namespace);
				if(!inputContext.namespace.equals("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob")) {
				    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			writer.startTag(inputContext.namespace, inputContext.name);
			if (inputContext.xsiType != null) {
				// For example, an xsiType of X is written as rbcAllowAutomaticPlugUnlockJob:X in
				// the XML Schema instance type attribute.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rbcAllowAutomaticPlugUnlockJob:" + inputContext.xsiType);
			}
        	// Each flag is checked just before it is written. If a flag is missing, the exception
        	// is thrown after the start tag, the type attribute and any earlier flags are already
        	// on the writer, so the writer then holds a partial element. A null model fails here
        	// with NullPointerException.
        	if (!this.model.hasAllowACOnce()) {
			    Log.d(getClass().getName(), "Missing required Element allowACOnce");
        		throw new SerializerException("Missing required Element allowACOnce");
        	}
        	else {
    			writer.startTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowACOnce");
    			// Boolean.toString yields only true or false. For example, a model with
    			// allowACOnce set to true produces an allowACOnce element whose text is true.
    			writer.text(Boolean.toString(this.model.getAllowACOnce()));
    			writer.endTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowACOnce");
        	}
        	// The children reach the output in the order these blocks run, so moving a block
        	// changes the element order in the document.
        	if (!this.model.hasAllowACPermanent()) {
			    Log.d(getClass().getName(), "Missing required Element allowACPermanent");
        		throw new SerializerException("Missing required Element allowACPermanent");
        	}
        	else {
    			writer.startTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowACPermanent");
    			writer.text(Boolean.toString(this.model.getAllowACPermanent()));
    			writer.endTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowACPermanent");
        	}
        	if (!this.model.hasAllowDCOnce()) {
			    Log.d(getClass().getName(), "Missing required Element allowDCOnce");
        		throw new SerializerException("Missing required Element allowDCOnce");
        	}
        	else {
    			writer.startTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowDCOnce");
    			writer.text(Boolean.toString(this.model.getAllowDCOnce()));
    			writer.endTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowDCOnce");
        	}
        	if (!this.model.hasAllowDCPermanent()) {
			    Log.d(getClass().getName(), "Missing required Element allowDCPermanent");
        		throw new SerializerException("Missing required Element allowDCPermanent");
        	}
        	else {
    			writer.startTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowDCPermanent");
    			writer.text(Boolean.toString(this.model.getAllowDCPermanent()));
    			writer.endTag("http://www.vw.com/mbb/rbcAllowAutomaticPlugUnlockJob", "allowDCPermanent");
        	}
			// The closing tag repeats the start tag's namespace and name so the writer's
			// open-element stack matches. It is never reached when a flag check throws.
			writer.endTag(inputContext.namespace, inputContext.name);
		} catch (IOException e) {
            // Writer I/O errors from any step, including the child elements, are logged at error
            // level and rethrown as SerializerException with the original message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            
            throw new SerializerException(e.getMessage(), e);
        }

		return null;
	}

}

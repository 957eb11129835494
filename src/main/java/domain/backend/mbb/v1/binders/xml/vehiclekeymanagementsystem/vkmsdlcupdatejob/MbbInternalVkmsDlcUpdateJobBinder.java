/*
 * Binds one XML element into an MbbInternalVkmsDlcUpdateJob using a pull parser that it shares
 * with a nested binder. It first checks that the parser stands on the expected start tag, then
 * visits each attribute. When the expected element name is "vkmsDlcUpdateJob", it hands the same
 * parser and a child context to VkmsDlcUpdateJobTypeBinder, which consumes the element up to its
 * end tag. The result is returned and also stored on the caller's context. I/O, XML and
 * number-format failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJob;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalVkmsDlcUpdateJobBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			// Built before require() so that it captures the current element's name. It keeps the
			// caller's namespace, so the nested binder checks the same start tag against the same
			// namespace.
			BindingContext currentContext = new XmlBindingContext(parser, null, xmlBindingContext.namespace, parser.getName());
            
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            
            MbbInternalVkmsDlcUpdateJob model = new MbbInternalVkmsDlcUpdateJob();

			// Bind all attributes
            for (int i = 0, attrCount = parser.getAttributeCount(); i < attrCount; ++i) {
                handleAttribute(parser, model, i);
            }

            // The wrapper element itself is the job element, so it is bound in place
            if ("vkmsDlcUpdateJob".equals(xmlBindingContext.name)) {
                IModelBinder binder = new VkmsDlcUpdateJobTypeBinder();
                // The nested binder reads from the shared parser, so afterwards the parser sits on
                // this element's end tag. Without this call the parser would still be on the start
                // tag, and the END_TAG check below would throw.
                Object value = binder.parse(currentContext);
                model.setVkmsDlcUpdateJob((VkmsDlcUpdateJobType) value);
            }
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;
            return model;
        } catch (NumberFormatException exception) {
            // Each handler logs under the class name and wraps the cause with its original
            // message, so callers only have to handle BinderException.
            String originator = getClass().getName();
            String message = "Error while trying to parse string into a number";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (IOException exception) {
            String originator = getClass().getName();
            String message = "I/O error while binding";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (XmlPullParserException exception) {
            String originator = getClass().getName();
            String message = "Failed to parse XML input";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        }
    }

	private void handleAttribute(KXmlParser parser, MbbInternalVkmsDlcUpdateJob model, int i) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(i);
    }
}

/*
 * Builds an ECallSMSESD model from the element under the cursor. It checks the start tag against
 * the caller's context and reads the timestamp attribute. Depending on the expected element name,
 * it hands the parser to the ECallMode, ExtendedSetOfData or Location binder. It then checks the
 * end tag and stores the model in the context; number, I/O and XML failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMSESD;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser/binder for ECallSMSESD.
 */
public class ECallSMSESDBinder implements IModelBinder {
    /**
     * Precondition: context is an XmlBindingContext positioned on the start tag to bind. The
     * returned model is the same object placed in context.model.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext myContext = (XmlBindingContext)context;
            KXmlParser parser = ((XmlBindingContext)myContext).parser;
            
            // Make sure we enable namespace processing for this parser.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // Create the binding context for lower level binders.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ECallSMSESD", parser.getName());
            
            // Make sure we're on the correct element type.
            parser.require(XmlPullParser.START_TAG, myContext.namespace, myContext.name);
            ECallSMSESD item = new ECallSMSESD();
            
            // Handle all attributes.
            int attributeCount = parser.getAttributeCount();
            // Attributes are consumed before any nested binder runs, because delegating moves the
            // parser off this start tag.
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, item, i);
            }
            
            // Handle elements
            if ("ECall_Mode".equals(myContext.name)) {
                // The branches compare myContext.name exactly, so ECall_Mode must match in case
                // and underscore. At most one nested binder runs, and each gets childContext,
                // which carries the ECallSMSESD namespace and the current tag's name.
                IModelBinder binder = new ECallModeBinder();
                ECallMode parsed = (ECallMode)binder.parse(childContext);
                item.setECallMode(parsed);
            } else if ("extendedSetOfData".equals(myContext.name)) {
                IModelBinder binder = new ExtendedSetOfDataBinder();
                ExtendedSetOfData parsed = (ExtendedSetOfData)binder.parse(childContext);
                item.setExtendedSetOfData(parsed);
            } else if ("location".equals(myContext.name)) {
                // LocationBinder comes from the shared common types package and receives the same
                // childContext.
                IModelBinder binder = new LocationBinder();
                Location parsed = (Location)binder.parse(childContext);
                item.setLocation(parsed);
            }
            
            // Make sure we cursor to the correct end tag
            parser.require(XmlPullParser.END_TAG, myContext.namespace, myContext.name);
            
            // Store the value in the context.
            ((XmlBindingContext)myContext).model = item;
            return item;
        } catch (NumberFormatException e) {
            // Raised by Long.parseLong on timestamp; e.g. timestamp="abc" ends the whole parse
            // with a BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
    /**
     * Only timestamp is read: timestamp="42" sets 42L, and other attributes are ignored.
     */
    private void handleAttribute(KXmlParser parser, ECallSMSESD parent, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        if ("timestamp".equals(name)) {
            parent.setTimestamp(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}

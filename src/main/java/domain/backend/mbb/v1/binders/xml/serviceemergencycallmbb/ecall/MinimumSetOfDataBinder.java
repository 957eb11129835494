/*
 * Builds a MinimumSetOfData from the element under the cursor. The HMILanguage attribute is parsed
 * as a long. A loop then walks the child elements: controlPoint goes to ECallModeBinder,
 * pearlChain to PearlChainBinder and position to LocationBinder, and any other child is skipped
 * with a debug log entry. Every nested binder shares one childContext in the eCall namespace,
 * whose name is reset for each child. The loop stops on this element's own end tag, which is
 * checked before the model is stored in the context.
 */
package domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser/binder for MinimumSetOfData.
 */
public class MinimumSetOfDataBinder implements IModelBinder {
    /**
     * Precondition: the parser is on this element's start tag. On success it ends on the matching
     * end tag, having consumed every child.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext myContext = (XmlBindingContext)context;
            KXmlParser parser = ((XmlBindingContext)myContext).parser;
            
            // Make sure we enable namespace processing for this parser.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // Create the binding context for lower level binders.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/eCall", parser.getName());
            
            // Make sure we're on the correct element type.
            parser.require(XmlPullParser.START_TAG, myContext.namespace, myContext.name);
            MinimumSetOfData item = new MinimumSetOfData();
            
            // Handle all attributes.
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, item, i);
            }
            
            parser.isEmptyElementTag();
            boolean foundText = false;
            boolean done = false;
            int eventType;
            String text;
            String name;
            // Invariant: each START_TAG case leaves the parser on that child's END_TAG, because
            // the nested binders finish on their own end tag and skipSubTree stops on the matching
            // one. The following next() then moves past it, so the END_TAG case fires only for
            // this element's closing tag.
            while (! done) {
                // Trace for <minimumSetOfData
                // HMILanguage="3"><controlPoint>…</controlPoint><extra/></minimumSetOfData>:
                // HMILanguage is set to 3L. controlPoint is bound and the parser rests on
                // </controlPoint>. extra is skipped through its END_TAG. The END_TAG of
                // minimumSetOfData then stops the loop.
                eventType = parser.next();
                text = parser.getText();
                switch (eventType) {
                    case XmlPullParser.TEXT:
                        foundText = true;
                        break;
                        
                    case XmlPullParser.START_TAG:
                        // The nested binder's require checks this name together with the namespace
                        // fixed in childContext, so the name must be set to the current tag just
                        // before delegating. A child element in a different namespace makes that
                        // require throw.
                        childContext.name = parser.getName();
                        
                        // Check to see if we're processing a typed child element.
                        String typeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (typeName != null) {
                            // Strip the namespace prefix from the type name.
                            int loc = typeName.indexOf(':');
                            if (loc > -1) {
                                typeName = typeName.substring(loc + 1);
                            }
                            
                        }
                        
                        // Handle elements
                        if ("controlPoint".equals(parser.getName())) {
                            // controlPoint is bound as an ECallMode, so its content must be plain
                            // text, which ECallMode.fromString converts.
                            IModelBinder binder = new ECallModeBinder();
                            ECallMode parsed = (ECallMode)binder.parse(childContext);
                            item.setControlPoint(parsed);
                        } else if ("pearlChain".equals(parser.getName())) {
                            // The returned object, not childContext.model, is what gets set on the
                            // item. The shared context keeps whatever the last nested binder
                            // stored.
                            IModelBinder binder = new PearlChainBinder();
                            PearlChain parsed = (PearlChain)binder.parse(childContext);
                            item.setPearlChain(parsed);
                        } else if ("position".equals(parser.getName())) {
                            IModelBinder binder = new LocationBinder();
                            Location parsed = (Location)binder.parse(childContext);
                            item.setPosition(parsed);
                        } else {
                            // Any other child is dropped as a whole subtree and only logged at
                            // debug level, so unexpected elements do not fail the parse.
                            name = parser.getName();
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(name).toString());
                        }
                        
                        break;
                        
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                }
            }
            
            // Make sure we cursor to the correct end tag
            parser.require(XmlPullParser.END_TAG, myContext.namespace, myContext.name);
            
            // Store the value in the context.
            ((XmlBindingContext)myContext).model = item;
            return item;
        } catch (NumberFormatException e) {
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
     * Only HMILanguage is read: HMILanguage="2" sets 2L. A non-numeric value throws
     * NumberFormatException, which parse wraps in a BinderException.
     */
    private void handleAttribute(KXmlParser parser, MinimumSetOfData parent, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        if ("HMILanguage".equals(name)) {
            parent.setHMILanguage(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}

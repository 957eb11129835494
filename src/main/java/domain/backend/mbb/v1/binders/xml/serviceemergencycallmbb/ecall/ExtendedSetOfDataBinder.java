/*
 * Builds an ExtendedSetOfData entirely from attributes of the element under the cursor.
 * crashIntensity, totalOccupants and vehicleSpeed are parsed as longs, and the door, occupancy,
 * crash, engine and ignition flags go through Booleans.parseBoolean. Child elements carry nothing
 * into the model: a loop walks the content, skips each child subtree with a debug log entry, and
 * stops at this element's own end tag. That end tag is checked before the model is stored in the
 * context, and number, I/O and XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser/binder for ExtendedSetOfData.
 */
public class ExtendedSetOfDataBinder implements IModelBinder {
    /**
     * Precondition: the parser is on this element's start tag. On return it is on the matching end
     * tag, whatever children lie between.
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
            ExtendedSetOfData item = new ExtendedSetOfData();
            
            // Handle all attributes.
            int attributeCount = parser.getAttributeCount();
            // All attributes are applied before the loop starts, since the first next() call
            // leaves the start tag and its attributes behind.
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, item, i);
            }
            
            parser.isEmptyElementTag();
            boolean foundText = false;
            boolean done = false;
            int eventType;
            String text;
            String name;
            // Invariant: the loop only sees this element's direct content, because skipSubTree
            // consumes each child start tag whole, so the first END_TAG reached is this element's
            // closing tag. Example: <extendedSetOfData vehicleSpeed="50"><x><y/></x>
            // </extendedSetOfData> gives START x (skipped through </x>), then TEXT for the space,
            // then END_TAG, which ends the loop.
            while (! done) {
                // For an empty element such as <extendedSetOfData vehicleSpeed="50"/>, the parser
                // reports an END_TAG straight away, so the loop ends on the first pass.
                eventType = parser.next();
                text = parser.getText();
                switch (eventType) {
                    // Whitespace and character data between children arrive here and are not
                    // stored in the model.
                    case XmlPullParser.TEXT:
                        foundText = true;
                        break;
                        
                    case XmlPullParser.START_TAG:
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
                        
                        // Skip unknown elements
                        name = parser.getName();
                        // skipSubTree requires the START_TAG and advances through any nesting
                        // depth to the matching END_TAG. It leaves the parser there for the next
                        // next() call.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(name).toString());
                        
                        break;
                        
                    // Given the skipping above, this is reached only for this element's own end
                    // tag. The require after the loop confirms its name and namespace.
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
     * Maps one attribute onto the model by exact name. Unknown names fall through every branch and
     * are ignored.
     */
    private void handleAttribute(KXmlParser parser, ExtendedSetOfData parent, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        // Numeric attributes use Long.parseLong: crashIntensity="3" gives 3L. A value such as
        // "3.0", or one beyond the long range, throws NumberFormatException, which parse turns
        // into a BinderException, so no model is returned.
        if ("crashIntensity".equals(name)) {
            parent.setCrashIntensity(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("door_1stleft".equals(name)) {
            // Flag attributes are converted by Booleans.parseBoolean, which decides the accepted
            // spellings.
            parent.setDoor_1stleft(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("door_1stright".equals(name)) {
            parent.setDoor_1stright(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("door_2ndleft".equals(name)) {
            parent.setDoor_2ndleft(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("door_2ndright".equals(name)) {
            parent.setDoor_2ndright(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("door_Engine".equals(name)) {
            parent.setDoor_Engine(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("door_Rearflap".equals(name)) {
            parent.setDoor_Rearflap(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("engineStatus".equals(name)) {
            parent.setEngineStatus(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("frontCrashDetected".equals(name)) {
            parent.setFrontCrashDetected(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("ignitionStatus".equals(name)) {
            parent.setIgnitionStatus(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("passenger_1stleft_Occupation".equals(name)) {
            parent.setPassenger_1stleft_Occupation(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("passenger_1stmid_Occupation".equals(name)) {
            parent.setPassenger_1stmid_Occupation(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("passenger_1stright_Occupation".equals(name)) {
            parent.setPassenger_1stright_Occupation(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("passenger_2ndleft_Occupation".equals(name)) {
            parent.setPassenger_2ndleft_Occupation(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("passenger_2ndmid_Occupation".equals(name)) {
            parent.setPassenger_2ndmid_Occupation(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("passenger_2ndright_Occupation".equals(name)) {
            parent.setPassenger_2ndright_Occupation(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("rearCrashDetected".equals(name)) {
            parent.setRearCrashDetected(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("rollOverCrashDetected".equals(name)) {
            parent.setRollOverCrashDetected(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("sideCrashDetectedLeft".equals(name)) {
            parent.setSideCrashDetectedLeft(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("sideCrashDetectedRight".equals(name)) {
            parent.setSideCrashDetectedRight(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("totalOccupants".equals(name)) {
            // totalOccupants and vehicleSpeed follow the same long rule as crashIntensity, e.g.
            // vehicleSpeed="120" sets 120L.
            parent.setTotalOccupants(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("vehicleSpeed".equals(name)) {
            parent.setVehicleSpeed(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}

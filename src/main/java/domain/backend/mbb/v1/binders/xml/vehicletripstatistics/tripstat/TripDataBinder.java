/*
 * Binds the XML element at the parser's current start tag into a TripData model. Attributes are
 * mapped onto setters by handleAttribute, and the body is walked event by event, skipping every
 * child subtree, until the matching end tag. The model is then saved in the context and returned.
 * Failures from number parsing, I/O or the XML parser are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripData;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TripDataBinder implements IModelBinder {

    /**
     * The actual parsing routine for TripData.
     *
     * @param bindingContext the binding context that provides all information for the binder.
     *                       Provides a reference to the actual XmlPullParser
     * @return the modeled instance
     * @throws BinderException thrown on binding failures
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            // Namespace processing makes require check namespace URIs and yields local attribute
            // names for handleAttribute.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            XmlBindingContext subCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/tripStat", parser.getName());
            // The parser must already be on this element's start tag with the expected namespace
            // and name, or XmlPullParserException follows.
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            TripData m = new TripData();

            // This runs while still on the start tag, the only point where attribute values can be
            // read.
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; i++) {
                handleAttribute(parser, m, i);
            }

            boolean isEmpty = parser.isEmptyElementTag();

            int eventType;
            String tagName;

            boolean isEndTag = false;
            boolean isTextEvent = false;

            // Repeats until an END_TAG is reached. Because each child is skipped in full, that tag
            // is this element's, including the immediate end of a self-closing tag.
            do {
                eventType = parser.next();
                String elementText = parser.getText();
                switch (eventType) {
                    // Each child element is treated as unknown and skipped after its name and
                    // xsi:type are read.
                    case XmlPullParser.START_TAG:
                        subCtx.name = parser.getName();
                        // Check if there's a type override
                        String overriddenType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // Removes any prefix, so "q:R" becomes "R".
                        if (overriddenType != null) {
                            int colon = overriddenType.indexOf(':');
                            if (colon > -1) {
                                overriddenType = overriddenType.substring(colon + 1);
                            }
                        }

                        tagName = parser.getName();
                        // Leaves the cursor on the child's closing tag, which the following next()
                        // steps past.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + tagName);
                        break;
                    case XmlPullParser.END_TAG:
                        isEndTag = true;
                        break;

                    case XmlPullParser.TEXT:
                        isTextEvent = true;
                        break;


                    default:
                        break;
                }
            } while (!isEndTag);

            // Confirms that the end tag reached is the one that matches the start tag.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

        	xmlBindingContext.model = m;
            return m;
        } catch (NumberFormatException nfe) {
            // Raised, for example, by averageGasConsumption="0.7", which Long.parseLong rejects.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);

        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);

        } catch (XmlPullParserException pe) {
            Log.e(getClass().getName(), "Failed to parse XML input", pe);
            throw new BinderException(pe.getMessage(), pe);

        }
    }

    /**
     * Handles the found attribute.
     *
     * @param parser
     * @param m0 The modeled object
     * @param index  The current attribute's index in the parser
     * @throws IOException      thrown on I/O errors
     * @throws XmlPullParserException thrown on parser exceptions
     */
    private void handleAttribute(KXmlParser parser, TripData m0, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);

        // Attributes with no matching branch are ignored. Each numeric one is parsed as a long, so
        // "15" sets 15.
        if("averageAuxConsumerConsumption".equals(attName)) {
            m0.setAverageAuxConsumerConsumption(Long.parseLong(parser.getAttributeValue(index)));
        } else if("averageElectrEngineConsumption".equals(attName)) {
            m0.setAverageElectrEngineConsumption(Long.parseLong(parser.getAttributeValue(index)));
        } else if("averageFuelConsumption".equals(attName)) {
            m0.setAverageFuelConsumption(Long.parseLong(parser.getAttributeValue(index)));
        } else if("averageGasConsumption".equals(attName)) {
            m0.setAverageGasConsumption(Long.parseLong(parser.getAttributeValue(index)));
        } else if("averageRecuperation".equals(attName)) {
            m0.setAverageRecuperation(Long.parseLong(parser.getAttributeValue(index)));
        } else if("averageSpeed".equals(attName)) {
            m0.setAverageSpeed(Long.parseLong(parser.getAttributeValue(index)));
        } else if("mileage".equals(attName)) {
            m0.setMileage(Long.parseLong(parser.getAttributeValue(index)));
        } else if("rangeGainDistance".equals(attName)) {
            m0.setRangeGainDistance(Long.parseLong(parser.getAttributeValue(index)));
        } else if("startMileage".equals(attName)) {
            m0.setStartMileage(Long.parseLong(parser.getAttributeValue(index)));
        } else if("traveltime".equals(attName)) {
            m0.setTraveltime(Long.parseLong(parser.getAttributeValue(index)));
        } else if("valid".equals(attName)) {
            // valid is converted by Booleans.parseBoolean, not by Long.parseLong.
            m0.setValid(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if("zeroEmissionDistance".equals(attName)) {
            m0.setZeroEmissionDistance(Long.parseLong(parser.getAttributeValue(index)));
        }

    }

}

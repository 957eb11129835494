/*
 * Binds a trip record element into an OLBtripRecordType by pulling its direct children one event
 * at a time. OLBtripPoint children go to OLBtripPointTypeBinder and OLBevent children go to
 * OLBeventTypeBinder. Any other child is skipped together with its whole subtree. Both child
 * binders and skipSubTree leave the parser on the child's closing tag, so the next END_TAG the
 * loop reads ends this record. A single child context is reused, with its name updated for each
 * child.
 */
package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBeventType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripPointType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OLBtripRecordTypeBinder implements IModelBinder
{
    public OLBtripRecordTypeBinder()
    {
    }

    public Object parse(BindingContext ctx) throws BinderException
    {
        try {
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
            KXmlParser parser = xmlCtx.parser;
            BindingContext childCtx = null;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Child binders receive this context with the fixed namespace URI; its name is
            // overwritten per child inside the loop.
            childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineLogbookTripRecordRequest", parser.getName());

            // Requires a START_TAG (event 2) for this element's namespace and name before any
            // children are read.
            parser.require(2, xmlCtx.namespace, xmlCtx.name);

            OLBtripRecordType model = new OLBtripRecordType();

            parser.isEmptyElementTag();
            boolean finished = false;
            boolean hasText = false;

            while (!finished)
            {
                // Moves one event forward; text and other non-tag events do not end the loop.
                int type = parser.next();
                parser.getText();
                switch (type)
                {
                    // This ends the loop only because nested children never leave their closing
                    // tags here. For example,
                    // <OLBtripRecord><OLBevent>x</OLBevent></OLBtripRecord> yields one START_TAG
                    // pass and then this END_TAG.
                    case XmlPullParser.END_TAG:
                        finished = true;
                        break;

                    case XmlPullParser.START_TAG:
                        // The child binder checks its start tag against this name, so it is reset
                        // to each child before delegation.
                        childCtx.name = parser.getName();
                        String xsiTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (xsiTypeName != null) {
                            int colon = xsiTypeName.indexOf(':');
                            // A prefixed xsi:type such as "ns1:Foo" is cut to "Foo"; an unprefixed
                            // value is left unchanged.
                            if (colon > -1) {
                                xsiTypeName = xsiTypeName.substring(colon + 1);
                            }
                        }

                        // OLBtripRecordType: OLBtripPoint
                        if ("OLBtripPoint".equals(parser.getName())) {
                            IModelBinder parser_OLBtripPoint = new OLBtripPointTypeBinder();
                            // OLBtripPointTypeBinder runs its own pull loop over the nested point
                            // and returns once it reaches that point's end tag.
                            Object objOLBtripPoint = parser_OLBtripPoint.parse(childCtx);
                            OLBtripPointType OLBtripPoint = (OLBtripPointType) objOLBtripPoint;
                            model.setOLBtripPoint(OLBtripPoint);
                        }

                        // OLBtripRecordType: OLBevent
                        else if ("OLBevent".equals(parser.getName())) {
                            IModelBinder parser_OLBevent = new OLBeventTypeBinder();
                            // OLBeventTypeBinder reads the event's text and returns what
                            // OLBeventType.fromString yields for it.
                            Object objOLBevent = parser_OLBevent.parse(childCtx);
                            OLBeventType OLBevent = (OLBeventType) objOLBevent;
                            model.setOLBevent(OLBevent);
                        }

                        // skip unknown elements
                        else {
                            String elementName = parser.getName();
                            // Skipping the whole subtree keeps unknown nested tags out of this
                            // loop, so they cannot be taken for this record's end tag.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), (new StringBuffer("Unknown element: ")).append(elementName).toString());
                        }
                        break;

                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // Checks that the END_TAG (event 3) that stopped the loop belongs to this element.
            parser.require(3, xmlCtx.namespace, xmlCtx.name);

            // Stored on the context as well as returned, matching the other binders.
            xmlCtx.model = model;

            return model;
        }
        catch (NumberFormatException nfe) {
            // Failures are logged under this class name and wrapped in BinderException; exceptions
            // already raised as BinderException by child binders pass through uncaught.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
}

/*
 * Binds a trip point element into an OLBtripPointType by walking its direct children in a pull
 * loop. dateTime and mileage are read as text through SimpleTypeBinder and then converted. geo is
 * passed to GeoCoordinateBinder, and any other child element is skipped whole. The loop depends on
 * every child being consumed up to its own closing tag, so the only END_TAG it sees is this
 * element's own. One child context is shared by all children, with its name reset before each one
 * is handed to a binder.
 */
package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripPointType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OLBtripPointTypeBinder implements IModelBinder
{
    public OLBtripPointTypeBinder()
    {
    }

    public Object parse(BindingContext ctx) throws BinderException
    {
        try {
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
            KXmlParser parser = xmlCtx.parser;
            BindingContext childCtx = null;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // This shared child context carries the fixed namespace URI for child binders; its
            // name is replaced for each child below.
            childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineLogbookTripRecordRequest", parser.getName());

            // The parser must start on this element's START_TAG (event 2), with matching namespace
            // and name.
            parser.require(2, xmlCtx.namespace, xmlCtx.name);

            OLBtripPointType model = new OLBtripPointType();

            parser.isEmptyElementTag();
            boolean finished = false;
            boolean hasText = false;

            while (!finished)
            {
                // Each pass advances exactly one event; the switch handles end tags, child start
                // tags and text, and other event types simply loop again.
                int type = parser.next();
                parser.getText();
                switch (type)
                {
                    // Because child elements are consumed by their binders or by skipSubTree, the
                    // first END_TAG reached here closes this trip point. For example,
                    // <OLBtripPoint><mileage>5</mileage></OLBtripPoint> takes one START_TAG pass
                    // and then this END_TAG pass.
                    case XmlPullParser.END_TAG:
                        finished = true;
                        break;

                    case XmlPullParser.START_TAG:
                        // The child binder's start-tag check reads this name, so it must be set to
                        // the current child before each delegation.
                        childCtx.name = parser.getName();
                        String xsiTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (xsiTypeName != null) {
                            // Strips any namespace prefix from an xsi:type value, e.g.
                            // "ns1:GeoCoordinate" becomes "GeoCoordinate"; a value without a colon
                            // is kept as is.
                            int colon = xsiTypeName.indexOf(':');
                            if (colon > -1) {
                                xsiTypeName = xsiTypeName.substring(colon + 1);
                            }
                        }

                        // OLBtripPointType: dateTime
                        if ("dateTime".equals(parser.getName())) {
                            IModelBinder parser_dateTime = new SimpleTypeBinder();
                            Object objdateTime = parser_dateTime.parse(childCtx);
                            // The SimpleTypeBinder result is cast to String, and DatatypeHandler
                            // converts it into the model's date-time value.
                            model.setDateTime(DatatypeHandler.parseDateTime((String) objdateTime));
                        }

                        // OLBtripPointType: geo
                        else if ("geo".equals(parser.getName())) {
                            IModelBinder parser_geo = new GeoCoordinateBinder();
                            Object objgeo = parser_geo.parse(childCtx);
                            GeoCoordinate geo = (GeoCoordinate) objgeo;
                            model.setGeo(geo);
                        }

                        // OLBtripPointType: mileage
                        else if ("mileage".equals(parser.getName())) {
                            IModelBinder parser_mileage = new SimpleTypeBinder();
                            Object objmileage = parser_mileage.parse(childCtx);
                            // The text must be a whole number within long range, e.g. "123456"
                            // becomes 123456L. Text such as "12.5" throws NumberFormatException,
                            // which the first catch turns into a BinderException.
                            long mileage = Long.parseLong((String) objmileage);
                            model.setMileage(mileage);
                        }

                        // skip unknown elements
                        else {
                            String elementName = parser.getName();
                            // skipSubTree moves to the unknown element's matching end tag, so none
                            // of its nested tags reach this loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), (new StringBuffer("Unknown element: ")).append(elementName).toString());
                        }
                        break;

                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // The loop stops on the first END_TAG it reads, and this check fails if that tag does
            // not belong to this element.
            parser.require(3, xmlCtx.namespace, xmlCtx.name);

            xmlCtx.model = model;

            return model;
        }
        catch (NumberFormatException nfe) {
            // Each caught failure is logged and rethrown as BinderException with the original as
            // its cause.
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

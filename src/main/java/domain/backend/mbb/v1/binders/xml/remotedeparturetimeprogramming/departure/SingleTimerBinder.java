/*
 * Reads one timer element from the pull parser into a SingleTimer. The profileID and timerID
 * attributes are parsed as longs. Each child element is then dispatched by local name to a
 * matching binder, and the binder's result is stored through the corresponding setter. The four
 * status children use the status binders in this package, the departure time goes through
 * SimpleTypeBinder and DatatypeHandler, and any other child is skipped. All children share one
 * context whose name is reset per child, and each child binder must leave the parser on that
 * child's end tag so the loop can stop at the parent's own end tag.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SingleTimerBinder implements IModelBinder {
	
    /**
     * Expects the parser on the start tag named by the context's namespace and name, and returns
     * with it on the matching end tag. The built SingleTimer is also stored in the caller's
     * context model.
     */
    public Object parse(BindingContext context) throws BinderException {

        try {
            // get innerBC context and XMLparser
            XmlBindingContext innerBC= (XmlBindingContext)context;
            KXmlParser p = innerBC.parser;
            // With namespace processing on, getName yields local names and require can check
            // namespace URIs, which the name comparisons below rely on.
            p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // create my binding context
            BindingContext myBC = 
                new XmlBindingContext(
                    p,
                    null,
                    "http://www.vw.com/mbb/departureICT",
                    p.getName());
            
            // The child context above carries a fixed departure namespace, so every child element
            // must be in that namespace for the child binders' own require calls to pass. Here
            // require throws XmlPullParserException if the parser is not on the expected start
            // tag.
            p.require(KXmlParser.START_TAG, innerBC.namespace, innerBC.name);
            boolean done = false;
            SingleTimer r = new SingleTimer();
            
            int tag = -1;
            String text;
            
            // handle attributes
            int c = p.getAttributeCount();
            // Attributes must be read now, while the parser is still on the start tag, because the
            // first next() below moves past it; for example, timerID="7" becomes setTimerID(7L).
            for(int i=0;i<c;i++) {
                handleAttribute(p, r, i);
            }
            
            p.isEmptyElementTag();
            boolean tc = false;
            // Text between children is ignored. Each child binder or skipSubTree consumes through
            // the child's own end tag, so the first END_TAG seen here belongs to the parent and
            // ends the loop; an empty element ends it at once.
            while (!done) {
                tag = p.next();
                text = p.getText();
                switch (tag) {
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                    case XmlPullParser.START_TAG:
                        // The shared child context is renamed to the current child's local name so
                        // that the child binder's require matches it. Each child binder overwrites
                        // its model field.
                        myBC.name=p.getName();
                        String classType = p.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (classType != null) {
                            int c1;
                            c1 = classType.indexOf(':');
                            if (c1 > -1) {
                                // strip namespace prefix
                                classType = classType.substring(c1+1);
                            }
                        }
                        
                        if (("timerChargeScheduleStatus").equals(p.getName())) {
                            
                            IModelBinder r_binder = new TimerChargeScheduleStatusBinder();
                            
                            
                            // A BinderException from a child binder is not caught below and
                            // propagates unchanged.
                            Object r_ = r_binder.parse(myBC);
                            
                            r.setTimerChargeScheduleStatus((TimerChargeScheduleStatus)r_);
                        
                        } else if (("timerClimateScheduleStatus").equals(p.getName())) {
                            
                            IModelBinder r_binder = new TimerClimateScheduleStatusBinder();
                            
                            
                            Object r_ = r_binder.parse(myBC);
                            
                            r.setTimerClimateScheduleStatus((TimerClimateScheduleStatus)r_);
                        
                        } else if (("timerExpiredStatus").equals(p.getName())) {
                            
                            IModelBinder r_binder = new TimerExpiredStatusBinder();
                            
                            
                            Object r_ = r_binder.parse(myBC);
                            
                            r.setTimerExpiredStatus((TimerExpiredStatus)r_);
                        
                        } else if (("timerProgrammedStatus").equals(p.getName())) {
                            
                            IModelBinder r_binder = new TimerProgrammedStatusBinder();
                            
                            
                            Object r_ = r_binder.parse(myBC);
                            
                            r.setTimerProgrammedStatus((TimerProgrammedStatus)r_);
                        
                        } else if (("ICTDepartureTime").equals(p.getName())) {
                            
                            SimpleTypeBinder r_binder = new SimpleTypeBinder();
                            
                            Object r_ = r_binder.parse(myBC);
                            
                            // The cast assumes SimpleTypeBinder returns the element text as a
                            // String, which DatatypeHandler.parseDateTime then converts.
                            r.setICTDepartureTime(DatatypeHandler.parseDateTime((String)r_));
                        
                        } else {
                            // log unhandled tag
                            String tag0=p.getName();
                            // skipSubTree leaves the parser on the unknown element's end tag, so
                            // the loop resumes with the next sibling instead of mistaking that end
                            // tag for the parent's.
                            p.skipSubTree();
                            Log.d(this.getClass().getName(),"Unknown element: "+tag0);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        tc = true;
                        break;
                }
            }
            p.require(XmlPullParser.END_TAG, innerBC.namespace, innerBC.name);
            
            
            
            
            
            // store generated object to context and return result
            innerBC.model=r;
            return r;
        
        } catch (NumberFormatException e) {
            // A non-numeric profileID or timerID lands here. Like the parser and I/O errors below,
            // it is logged and rethrown as BinderException with the cause kept.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
    /**
     * Handler for attributes parsing
     * @param p parser with expanded attributes
     * @param r current result object
     * @param index index of attribute being handled
     */
    private void handleAttribute(KXmlParser p, SingleTimer r, int index)
        throws XmlPullParserException, IOException {
        String name = p.getAttributeName(index);
        // Matching uses the attribute's local name and ignores unknown attributes. Long.parseLong
        // throws NumberFormatException on text such as "12a" or on values outside the long range.
        if ("profileID".equals(name)) {
            r.setProfileID(Long.parseLong(p.getAttributeValue(index)));
        } else if ("timerID".equals(name)) {
            r.setTimerID(Long.parseLong(p.getAttributeValue(index)));
        }
    }
}

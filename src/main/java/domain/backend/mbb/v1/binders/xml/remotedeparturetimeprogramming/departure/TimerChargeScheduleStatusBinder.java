/*
 * Reads a single text-only element and turns its content into a TimerChargeScheduleStatus through
 * fromString, for use as a child binder where SingleTimerBinder meets a timerChargeScheduleStatus
 * element.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the text content of an element to a {@link TimerChargeScheduleStatus} value.
 */
public class TimerChargeScheduleStatusBinder implements IModelBinder {

    /**
     * Requires the parser on the start tag named by the context and leaves it on the matching end
     * tag, which lets a calling loop continue with the next sibling. The result is also stored in
     * the context model.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            // get innerBC context and XMLparser
            XmlBindingContext innerBC = (XmlBindingContext)context;
            KXmlParser p = innerBC.parser;
            p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            TimerChargeScheduleStatus r = null;
            
            p.require(KXmlParser.START_TAG, innerBC.namespace, innerBC.name);
            if (p.getName().equals(innerBC.name)) {
                // nextText returns the element's text and moves to its end tag. It throws
                // XmlPullParserException if the element has child elements, and an empty element
                // hands an empty string to fromString.
                r = TimerChargeScheduleStatus.fromString(p.nextText());
            }
            p.require(KXmlParser.END_TAG, innerBC.namespace, innerBC.name);
            innerBC.model = r;
            return r;
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
